/*
 * Gson fills the project's device-limit settings, carried in ZenithV3ResponseDto data, by the
 * snake_case names given.
 */
package com.calnovo.services.devicelimit.model

import com.google.gson.annotations.SerializedName

data class DeviceLimitConfigurationResponse(
    @SerializedName("id") val id: Int,
    @SerializedName("max_devices") val maxDevices: Int,
    @SerializedName("enabled") val enabled: Boolean,
    @SerializedName("removal_limit") val removalLimit: Int,
)
