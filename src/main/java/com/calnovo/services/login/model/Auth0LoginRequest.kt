/*
 * Body for the Auth0 sign-in call; Gson writes each field under its snake_case name, so renaming a
 * property leaves the JSON unchanged.
 */
package com.calnovo.services.login.model

import com.google.gson.annotations.SerializedName
import com.calnovo.token.data.remote.model.DeviceRequestParam

data class Auth0LoginRequest(
    @SerializedName("application_id") val applicationId: Int,
    @SerializedName("newsstand_id") val newsstandId: Int,
    @SerializedName("access_token") val accessToken: String,
    @SerializedName("device") val device: DeviceRequestParam
)
