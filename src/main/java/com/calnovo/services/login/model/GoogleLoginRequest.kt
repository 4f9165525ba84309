/*
 * Body for the Google sign-in call; it sends an ID token under id_token, where the Auth0 and
 * Facebook bodies send access_token.
 */
package com.calnovo.services.login.model

import com.google.gson.annotations.SerializedName
import com.calnovo.token.data.remote.model.DeviceRequestParam

internal data class GoogleLoginRequest(
    @SerializedName("application_id") val applicationId: Int,
    @SerializedName("newsstand_id") val newsstandId: Int,
    @SerializedName("id_token") val idToken: String,
    @SerializedName("device") val device: DeviceRequestParam
)
