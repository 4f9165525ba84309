/*
 * Tests the authentication screen end to end: the navigator that opens it, signing in through a
 * HostedLoginPage that answers with a token, a cancel, device-limit and network failures, the
 * forced-logout dialog and results returned by sub-screens. The login page is installed through
 * AppConfig.webAuthProviderFactory, a static setting that resetLoginPage clears after each test so
 * it cannot carry over. signInScreen installs the page and registers its token for user 77 on the
 * backend. It then opens the welcome intent and waits for the Sign in text before handing over the
 * activity.
 */
package com.calnovo.auth

import android.app.Activity
import androidx.compose.ui.test.hasText
import app.ui.drawable.R as DrawableR
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.calnovo.app.AppTest
import com.calnovo.app.di.AppConfig
import com.calnovo.app.profile.account.base.presentation.activity.AuthenticationActivity
import com.calnovo.app.profile.preferences.libraryandstorage.synclibrary.presentation.SyncLibraryActivity
import com.calnovo.token.domain.model.ApiToken
import java.util.Date
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import stubs.AnalyticsSink
import stubs.BackendServer
import stubs.HostedLoginPage

class SignInTest : AppTest() {
    @get:Rule
    val compose = createEmptyComposeRule()

    /**
     * By default the page signs in with this token; tests wanting another outcome replace answer
     * before signInScreen opens the screen.
     */
    private val loginPage = HostedLoginPage(HostedLoginPage.Answer.SignedIn("auth0-token-77"))

    @After
    fun resetLoginPage() {
        AppConfig.webAuthProviderFactory = null
    }

    private fun waitForText(text: String) = waitUntil { compose.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty() }

    private fun signInScreen(block: (AuthenticationActivity) -> Unit) {
        AppConfig.webAuthProviderFactory = loginPage
        // The backend maps the page's token to user 77, so a successful sign-in resolves to that
        // user.
        backend.registerAuth0User("auth0-token-77", 77)
        val intent = AuthenticationActivity.getCallingIntentWelcome(app, "Library")
        withActivity(Robolectric.buildActivity(AuthenticationActivity::class.java, intent)) { activity ->
            waitForText("Sign in")
            block(activity)
        }
    }

    @Test
    fun navigatorOpensTheAuthenticationScreenForResult() {
        withActivity(launch<SyncLibraryActivity>()) { activity ->
            graph.authenticationNavigator().navigateToWelcomeForResult("Library")
            val started = shadowOf(activity).nextStartedActivityForResult
            assertEquals(AuthenticationActivity::class.java.name, started.intent.component!!.className)
            assertEquals(AuthenticationActivity.REQUEST_CODE_AUTHENTICATION_ACTIVITY, started.requestCode)
            assertEquals(DrawableR.anim.slide_in_bottom, shadowOf(activity).pendingTransitionEnterAnimationResourceId)
            assertEquals(DrawableR.anim.fade_out, shadowOf(activity).pendingTransitionExitAnimationResourceId)
        }
    }

    @Test
    fun signingInSavesTheSessionAndTokenAndClosesWithOk() {
        signInScreen { activity ->
            compose.onNodeWithText("Don't have an account?").assertExists()
            compose.onNodeWithText("Create an account").assertExists()
            compose.onNodeWithText("Sign in").performClick()
            // Sign-in completes asynchronously, so the test waits for the screen to finish before
            // reading its result.
            waitUntil { activity.isFinishing }

            assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
            // The cached user has id 77, the one registered for the token.
            assertEquals(77L, sync { graph.userCacheSource().getUser() }!!.id)
            // The saved token must be a V3User token that the backend accepts.
            val token = graph.tokenRepository().getToken()!!
            assertEquals(ApiToken.Type.V3User, token.type)
            assertTrue(backend.isValid(token.accessToken))
            // single() fails on zero or several entries, so exactly one device is registered for
            // user 77, carrying this device's fingerprint.
            assertEquals(graph.deviceRepository().getMyDeviceInfo().fingerprint, backend.devicesOf(77).single().fingerprint)
            // "Library" is the source screen passed to getCallingIntentWelcome in signInScreen.
            assertEquals("Library", AnalyticsSink.events.first { it.name == "ActionLogin" }.attributes["source_screen"])
            // The page must have been opened with exactly these values.
            assertEquals(HostedLoginPage.Opened("demo", "https://login.localhost/userinfo", "openid profile"), loginPage.opened)
        }
    }

    @Test
    fun aCancelShowsNothingAndKeepsTheScreen() {
        // Set before signInScreen, so the first click gets the cancel answer.
        loginPage.answer = HostedLoginPage.Answer.Cancelled
        signInScreen { activity ->
            compose.onNodeWithText("Sign in").performClick()
            // Waiting for opened proves the page was shown; waitForIdle then lets any follow-up
            // work settle before the checks that nothing happened.
            waitUntil { loginPage.opened != null }
            compose.waitForIdle()
            assertFalse(activity.isFinishing)
            // A token of another type may already exist, as with the V2 token in ApiServicesTest;
            // only a V3User token would mean a sign-in took place.
            assertEquals(null, graph.tokenRepository().getToken()?.type?.takeIf { it == ApiToken.Type.V3User })
            compose.onNodeWithText("Something went wrong. Please try again.").assertDoesNotExist()
        }
    }

    @Test
    fun theDeviceLimitShowsItsDialogWhenEnabledAndAnErrorOtherwise() {
        loginPage.answer = HostedLoginPage.Answer.SignedIn("auth0-token-78")
        backend.registerAuth0User("auth0-token-78", 78)
        // User 78 already has three devices before signing in, which matches the limit of 3 in the
        // dialog text.
        repeat(3) { backend.addDevice(78, BackendServer.Device("other-$it", "Phone $it", "android", Date())) }
        signInScreen { activity ->
            compose.onNodeWithText("Sign in").performClick()
            waitForText("You can be signed in on at most 3 devices. Sign out of another device to continue.")
            compose.onNodeWithText("OK").performClick()

            // With the device-limit endpoint failing, the same sign-in shows the generic error
            // instead, and the screen stays open.
            backend.failingPaths += "/device-limit/v3/projects/7"
            compose.onNodeWithText("Sign in").performClick()
            waitForText("Something went wrong. Please try again.")
            backend.failingPaths.clear()
            assertFalse(activity.isFinishing)
        }
    }

    @Test
    fun withTheServerStoppedTheNetworkErrorShows() {
        signInScreen {
            // The screen is already loaded, so only the sign-in request meets the stopped server,
            // and the network message appears.
            stopBackend()
            compose.onNodeWithText("Sign in").performClick()
            waitForText("No internet connection. Check your connection and try again.")
        }
    }

    @Test
    fun aForcedLogOutShowsItsDialogAndBackCloses() {
        AppConfig.webAuthProviderFactory = loginPage
        // With this flag set, the forced-logout dialog shows at start; no backend user is
        // registered here.
        val intent = AuthenticationActivity.getCallingIntentWelcome(app, "Profile", showDeviceLimitForcedLogOutDialog = true)
        withActivity(Robolectric.buildActivity(AuthenticationActivity::class.java, intent)) { activity ->
            waitForText("You were signed out because your account reached its device limit.")
            // Back from that dialog finishes the activity.
            activity.onBackPressed()
            assertTrue(activity.isFinishing)
        }
    }

    @Test
    fun aSuccessfulResultOfASubScreenClosesWithOk() {
        AppConfig.webAuthProviderFactory = loginPage
        withActivity(Robolectric.buildActivity(AuthenticationActivity::class.java, AuthenticationActivity.getCallingIntentWelcome(app, "Profile"))) { activity ->
            shadowOf(activity).callOnActivityResult(AuthenticationActivity.REQUEST_CODE_AUTHENTICATION_AYCR, Activity.RESULT_OK, null)
            assertFalse(activity.isFinishing)
            shadowOf(activity).callOnActivityResult(AuthenticationActivity.REQUEST_CODE_AUTHENTICATION_DIALOG, Activity.RESULT_OK, null)
            assertTrue(activity.isFinishing)
            assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        }
    }
}
