/*
 * Token triple nested under open_id in the OpenID login body, each sent under its snake_case key.
 */
package com.calnovo.services.login.model

import com.google.gson.annotations.SerializedName

data class OpenIdTokens(
    @SerializedName("id_token") val idToken: String,
    @SerializedName("access_token") val accessToken: String,
    @SerializedName("refresh_token") val refreshToken: String
)
