/*
 * Runs an Auth0 web login in the current activity and exchanges the resulting access token with
 * the login service. The request also carries the application id, the newsstand id and a hashed
 * device id, and a successful exchange finishes the session through the common login interactor.
 * launchWebAuth turns the callback-based web flow into a suspending call. login maps web-step
 * failures and service results into LoginResult values, so callers branch on a result rather than
 * catching them. Success is returned only after completeLogin and then saveLogin have run.
 */
package com.calnovo.auth.auth0.domain

import android.app.Application
import auth0.R
import com.auth0.android.authentication.AuthenticationException
import com.auth0.android.callback.Callback
import com.auth0.android.result.Credentials
import com.calnovo.auth.domain.AuthAnalytics
import com.calnovo.auth.domain.CommonLoginInteractor
import com.calnovo.services.login.model.Auth0LoginRequest
import com.calnovo.services.login.service.LoginService
import com.calnovo.services.login.service.LoginService.AuthResult
import com.calnovo.token.data.remote.model.DeviceRequestParam
import device.DeviceRepository
import dispatch.AuthDispatcher
import hashing.hash
import java.util.concurrent.CancellationException
import javax.inject.Inject
import javax.inject.Named
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine
import session.UserSession
import user.UserManagerRepository
import webauth.WebAuthProviderFactory

class Auth0LoginInteractor @Inject constructor(
    private val application: Application,
    private val userManagerRepository: UserManagerRepository,
    private val loginService: LoginService,
    private val deviceRepository: DeviceRepository,
    private val commonLoginInteractor: CommonLoginInteractor,
    private val dispatcher: AuthDispatcher,
    private val webAuthProviderFactory: WebAuthProviderFactory,
    @Named("applicationId")
    private val applicationId: Int,
) {
    /**
     * Launches the Auth0 web login and requests an access token.
     *
     * @return The access token granted by Auth0
     * @throws AuthenticationException when the login fails for a reason other than a user cancellation
     */
    private suspend fun launchWebAuth(): String = suspendCancellableCoroutine { continuation ->
        dispatcher.withActivity { activity ->
            webAuthProviderFactory.create(application)
                .withScheme(application.getString(R.string.com_auth0_scheme))
                .withAudience("https://" + application.getString(R.string.com_auth0_domain) + "/userinfo")
                .withScope("openid profile")
                .start(activity, object : Callback<Credentials, AuthenticationException> {
                    // Cancelling the continuation makes the suspended call throw a
                    // CancellationException, which login maps to Cancelled. Other errors reach
                    // login as exceptions and become Error.
                    override fun onFailure(error: AuthenticationException) {
                        // Process has been cancelled by the user
                        if (error.isCanceled) {
                            // Throw a CancellationException to force the coroutine returned from
                            // login call to be cancelled.
                            continuation.cancel()
                        } else {
                            continuation.resumeWithException(error)
                        }
                    }

                    override fun onSuccess(result: Credentials) {
                        // Only the access token is passed on; the other credential fields are
                        // dropped here.
                        continuation.resume(result.accessToken)
                    }
                })
        }
    }

    suspend fun login(): LoginResult {
        // Only the web step is guarded. A cancellation of the calling coroutine during this step
        // also returns Cancelled instead of propagating.
        val accessToken = try {
            launchWebAuth()
        } catch (e: Throwable) {
            return if (e is CancellationException) LoginResult.Cancelled else LoginResult.Error(e)
        }
        // The device id is hashed before sending, and the newsstand id is read at call time.
        val response = loginService.auth0Login(
            Auth0LoginRequest(
                applicationId = applicationId,
                newsstandId = userManagerRepository.newsstandId,
                accessToken = accessToken,
                device = DeviceRequestParam(deviceUuid = deviceRepository.getDeviceId().hash())
            )
        )

        val loginResponse = when (response) {
            is AuthResult.UnexpectedError -> return LoginResult.Error(response.error)
            is AuthResult.DeviceLimitExceeded -> {
                // A device-limit result reaches the caller only when the feature is enabled.
                // Otherwise it is reported as an Error carrying an IllegalStateException.
                return if (commonLoginInteractor.isDeviceLimitEnabled()) {
                    LoginResult.DeviceLimitExceeded(response.maxDevices)
                } else {
                    LoginResult.Error(
                        IllegalStateException(
                            "DeviceLimitExceeded response and device_limit config is false"
                        )
                    )
                }
            }
            is AuthResult.Success -> response.loginResponse
        }
        // A userId that is not a number falls back to 0; for example, "abc" gives
        // UserSession(userId = 0) rather than failing.
        val userSession = UserSession(userId = loginResponse.userId.toLongOrNull() ?: 0)
        commonLoginInteractor.completeLogin(
            userSession = userSession,
            authType = AuthAnalytics.ValueAuthType.OTHER
        )
        commonLoginInteractor.saveLogin(loginResponse)
        return LoginResult.Success
    }

    /**
     * These are the outcomes of login. Cancelled means the user dismissed the web login, and
     * DeviceLimitExceeded carries the maximum device count from the service.
     */
    sealed class LoginResult {
        object Success : LoginResult()
        object Cancelled : LoginResult()
        data class Error(val error: Throwable) : LoginResult()
        data class DeviceLimitExceeded(val maxDevices: Int) : LoginResult()
    }
}
