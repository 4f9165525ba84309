/*
 * Holds one device entry from getUserDevicesList. Gson fills each field by its snake_case name,
 * and lastLogin is parsed by the DateAdapter registered in ApiServices.
 */
package com.calnovo.services.devicelimit.model

import com.google.gson.annotations.SerializedName
import java.util.Date

data class DeviceResponse(
    @SerializedName("fingerprint") val fingerprint: String,
    @SerializedName("user_id") val userId: Long,
    @SerializedName("project_id") val projectId: Int,
    @SerializedName("last_login") val lastLogin: Date,
    @SerializedName("device_name") val deviceName: String,
    @SerializedName("device_type") val deviceType: String,
    @SerializedName("client_type") val clientType: String
)
