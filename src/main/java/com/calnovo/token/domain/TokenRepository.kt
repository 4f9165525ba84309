/*
 * A contract for getting, renewing and storing API tokens. Network requests suspend, while the
 * stored token is read, saved and cleared synchronously.
 */
package com.calnovo.token.domain

import com.calnovo.token.data.remote.model.TokenResponse
import com.calnovo.token.domain.model.ApiToken

interface TokenRepository {
    suspend fun requestClientToken(): TokenResponse

    suspend fun renewToken(): TokenResponse

    suspend fun renewOpenIdToken(): TokenResponse

    suspend fun tracking(userId: Long, authorization: String): TokenResponse

    fun clearToken()

    fun saveToken(apiToken: ApiToken)

    fun getToken(): ApiToken?
}
