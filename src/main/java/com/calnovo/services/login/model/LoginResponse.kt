/*
 * Result type of every provider login call; token_type may be absent and defaults to null, while
 * the other three fields are declared non-null.
 */
package com.calnovo.services.login.model

import com.google.gson.annotations.SerializedName

data class LoginResponse(
    @SerializedName("token_type") val tokenType: String? = null,
    @SerializedName("access_token") val accessToken: String,
    @SerializedName("expires_in") val expiresIn: Long,
    @SerializedName("user_id") val userId: String
)
