package auth

import com.calnovo.core.domain.exception.CalnovoErrorType
import com.calnovo.core.domain.exception.CalnovoException
import com.calnovo.token.data.remote.model.TokenResponse
import com.calnovo.token.domain.TokenRepository
import com.calnovo.token.domain.model.ApiToken
import java.io.IOException
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.runBlocking
import okhttp3.Authenticator
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

/**
 * The authorization of every API call. The token source is read on each request, so a token saved
 * after the client was built is the one sent.
 */
@Singleton
class AuthInterceptors @Inject constructor(private val tokenRepository: TokenRepository) {

    /** Adds the stored token; a failure to reach the server becomes a NetworkError. */
    inner class HeaderInterceptor(private val token: () -> String?) : Interceptor {
        override fun intercept(chain: Interceptor.Chain): Response {
            val request = token()?.let { chain.request().newBuilder().header(AUTHORIZATION, it).build() }
                ?: chain.request()
            return try {
                chain.proceed(request)
            } catch (e: CalnovoException) {
                throw e
            } catch (e: IOException) {
                throw CalnovoErrorType.NetworkError(e)
            }
        }
    }

    /**
     * On a 401, renews a user token (or fetches a client token when there is no user token) and
     * retries once. A request that already carried a newer token is retried with it unchanged.
     */
    inner class TokenAuthenticator(private val token: () -> String?) : Authenticator {
        override fun authenticate(route: Route?, response: Response): Request? {
            if (response.priorResponse != null) return null
            val sent = response.request.header(AUTHORIZATION)
            val current = token()
            val authorization = if (current != null && current != sent) {
                current
            } else {
                runCatching { renew() }.getOrNull()?.authorizationHeader ?: return null
            }
            return response.request.newBuilder().header(AUTHORIZATION, authorization).build()
        }

        @Synchronized
        private fun renew(): ApiToken = runBlocking {
            val stored = tokenRepository.getToken()
            val (response, type) = if (stored?.type == ApiToken.Type.V3User) {
                tokenRepository.renewToken() to ApiToken.Type.V3User
            } else {
                tokenRepository.requestClientToken() to ApiToken.Type.V2
            }
            response.toApiToken(type).also { tokenRepository.saveToken(it) }
        }
    }

    private fun TokenResponse.toApiToken(type: ApiToken.Type) = ApiToken(
        accessToken = accessToken,
        authType = tokenType,
        expireAt = System.currentTimeMillis() + expiresIn * 1000,
        type = type,
    )

    private companion object {
        const val AUTHORIZATION = "Authorization"
    }
}
