/*
 * Logs a user in through the login API for the injected project and turns every outcome except
 * cancellation into the sealed AuthResult. A mapped response becomes Success. An HttpException
 * whose JSON error body parses with the device-limit code becomes DeviceLimitExceeded, carrying
 * the server's details.max_devices. Everything else is wrapped in UnexpectedError.
 */
package com.calnovo.services.login.service

import com.google.gson.Gson
import com.calnovo.core.domain.exception.CalnovoErrorType.AuthenticationException
import com.calnovo.services.core.ApiServices
import com.calnovo.services.login.api.LoginApi
import com.calnovo.services.login.model.Auth0LoginRequest
import com.calnovo.services.login.model.LoginResponse
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.CancellationException
import mapper.mapResponse
import okhttp3.HttpUrl
import retrofit2.HttpException

/**
 * Returns an AuthResult for every failure but a cancellation, which is rethrown: any other failure,
 * including a malformed error body, ends as UnexpectedError.
 */
class LoginService @Inject constructor(
    retrofitAdapter: ApiServices,
    @Named("projectId") private val projectId: Int
) {
    private val loginApi: LoginApi = retrofitAdapter.getLoginApi()
    private val baseUrl: HttpUrl = retrofitAdapter.getRetrofit().baseUrl()

    suspend fun auth0Login(request: Auth0LoginRequest): AuthResult {
        return try {
            val loginResponse = loginApi
                .auth0Login(
                    projectId,
                    request
                )
                .mapResponse()
            AuthResult.Success(loginResponse)
        } catch (cancellation: CancellationException) {
            throw cancellation
        } catch (throwable: Throwable) {
            try {
                // For example, an IOException is not an HttpException, so this chain yields null,
                // the original is rethrown below and the inner catch wraps it. An HTTP error with
                // any other code is dropped by takeIf the same way.
                val errorResponse = throwable
                    .let { it as? HttpException }
                    ?.response()
                    ?.errorBody()
                    ?.let { responseBody ->
                        Gson().fromJson(responseBody.string(), AuthenticationException::class.java)
                    }
                    ?.takeIf { errorResponse -> errorResponse.code == ERROR_LOGIN_MAX_DEVICES }
                if (errorResponse != null) {
                    AuthResult.DeviceLimitExceeded(errorResponse.details.max_devices)
                } else {
                    // Rethrowing hands the original failure, not a parse error, to the inner
                    // catch, so UnexpectedError carries what the API call threw.
                    throw throwable
                }
            } catch (throwable: Throwable) {
                AuthResult.UnexpectedError(throwable)
            }
        }
    }

    /**
     * Closed set of login outcomes, so a when over it needs no else branch.
     */
    sealed class AuthResult {
        data class Success(val loginResponse: LoginResponse) : AuthResult()
        data class UnexpectedError(val error: Throwable) : AuthResult()
        data class DeviceLimitExceeded(val maxDevices: Int) : AuthResult()
    }

    companion object {
        // Error code the server returns when the user has reached the device limit
        private const val ERROR_LOGIN_MAX_DEVICES = 1020100012
    }
}
