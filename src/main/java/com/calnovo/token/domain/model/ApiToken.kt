package com.calnovo.token.domain.model

data class ApiToken(
    val accessToken: String,
    val authType: String,
    val expireAt: Long,
    val type: Type,
) {
    /** The Authorization header value, e.g. "bearer abc"; a token without a type is a bearer token. */
    val authorizationHeader: String get() = "${authType.ifBlank { "bearer" }} $accessToken"

    enum class Type { V2, V3Anonymous, V3User }
}
