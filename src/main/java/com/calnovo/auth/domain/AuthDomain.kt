/*
 * Shared sign-in pieces: login analytics, per-screen Compose state that a sign-in UI reads and
 * writes, the contract a screen's renderer implements, and the steps after the backend accepts a
 * user. CommonLoginInteractor stores the token from the login response, caches the user id and
 * records completion; AuthLoginState hands success back to its screen through the callback it was
 * built with.
 */
package com.calnovo.auth.domain

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import analytics.AnalyticsRepository
import com.calnovo.data.source.cache.UserCacheSource
import com.calnovo.services.devicelimit.service.DeviceLimitService
import com.calnovo.services.login.model.LoginResponse
import com.calnovo.token.domain.TokenRepository
import com.calnovo.token.domain.model.ApiToken
import javax.inject.Inject
import session.UserSession

class AuthAnalytics @Inject constructor(private val analyticsRepository: AnalyticsRepository) {
    fun trackLogin(sourceScreen: String) =
        analyticsRepository.trackEvent("ActionLogin", mapOf("source_screen" to sourceScreen))

    /**
     * Only OTHER exists, so the auth_type value is always "OTHER".
     */
    fun trackLoginCompleted(authType: ValueAuthType) =
        analyticsRepository.trackEvent("ActionLoginCompleted", mapOf("auth_type" to authType.name))

    enum class ValueAuthType { OTHER }
}

/** The sign-in state of one screen; the screen decides what success and the device limit do. */
class AuthLoginState(
    val sourceScreen: String,
    private val onLoginSuccess: () -> Unit,
) {
    /**
     * Both are Compose state, so writing them recomposes readers; deviceLimit stays null until
     * showDeviceLimitDialog stores a count, and nothing here resets it.
     */
    var loading by mutableStateOf(false)
    var deviceLimit by mutableStateOf<Int?>(null)
    val snackbarState: MutableState<String?> = mutableStateOf(null)

    fun loginSuccess() = onLoginSuccess()

    fun showDeviceLimitDialog(maxDevices: Int) {
        deviceLimit = maxDevices
    }
}

interface AuthRenderer {
    @Composable
    fun RenderAuthButton(authState: AuthLoginState)

    /** What the welcome screen renders: the sign-in button and the register label. */
    interface Welcome : AuthRenderer {
        @Composable
        fun RenderAuthLabel(authState: AuthLoginState)
    }
}

/** The steps every sign-in method shares once the backend has accepted the user. */
class CommonLoginInteractor @Inject constructor(
    private val deviceLimitService: DeviceLimitService,
    private val userCacheSource: UserCacheSource,
    private val tokenRepository: TokenRepository,
    private val authAnalytics: AuthAnalytics,
) {
    /** Whether the project limits devices; false when the configuration cannot be read. */
    suspend fun isDeviceLimitEnabled(): Boolean =
        runCatching { deviceLimitService.getProjectConfiguration().enabled }.getOrDefault(false)

    fun completeLogin(userSession: UserSession, authType: AuthAnalytics.ValueAuthType) {
        // Only the user id from the session is cached, before the completion event is tracked.
        userCacheSource.saveUser(UserCacheSource.User(userSession.userId))
        authAnalytics.trackLoginCompleted(authType)
    }

    fun saveLogin(loginResponse: LoginResponse) {
        // expiresIn is treated as seconds and added to the current time in milliseconds; for
        // example 3600 gives now plus 3,600,000 ms. A null tokenType is stored as an empty string.
        tokenRepository.saveToken(
            ApiToken(
                accessToken = loginResponse.accessToken,
                authType = loginResponse.tokenType.orEmpty(),
                expireAt = System.currentTimeMillis() + loginResponse.expiresIn * 1000,
                type = ApiToken.Type.V3User,
            )
        )
    }
}
