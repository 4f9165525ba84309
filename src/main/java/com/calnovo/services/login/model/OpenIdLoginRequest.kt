/*
 * Body for the OpenID sign-in call; the token set goes as a nested object under the open_id key
 * rather than as flat fields.
 */
package com.calnovo.services.login.model

import com.google.gson.annotations.SerializedName
import com.calnovo.token.data.remote.model.DeviceRequestParam

internal data class OpenIdLoginRequest(
    @SerializedName("application_id") val applicationId: Int,
    @SerializedName("device") val device: DeviceRequestParam,
    @SerializedName("open_id") val openIdTokens: OpenIdTokens
)
