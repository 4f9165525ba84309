/*
 * Body for the Facebook sign-in call, with the same fields as the Auth0 request; @SerializedName
 * fixes the JSON keys that are sent.
 */
package com.calnovo.services.login.model

import com.google.gson.annotations.SerializedName
import com.calnovo.token.data.remote.model.DeviceRequestParam

internal data class FacebookLoginRequest(
    @SerializedName("application_id") val applicationId: Int,
    @SerializedName("newsstand_id") val newsstandId: Int,
    @SerializedName("access_token") val accessToken: String,
    @SerializedName("device") val device: DeviceRequestParam
)
