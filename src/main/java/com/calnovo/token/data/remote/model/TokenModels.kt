/*
 * Gson bodies for the token service: the device and tracking requests, and the token response,
 * keyed by snake_case names.
 */
package com.calnovo.token.data.remote.model

import com.google.gson.annotations.SerializedName

data class DeviceRequest(@SerializedName("device_hash") val deviceHash: String)

data class DeviceRequestParam(@SerializedName("device_uuid") val deviceUuid: String)

data class TrackingRequest(@SerializedName("jwt") val jwt: String)

data class TokenResponse(
    @SerializedName("access_token") val accessToken: String,
    @SerializedName("token_type") val tokenType: String,
    @SerializedName("expires_in") val expiresIn: Long,
)
