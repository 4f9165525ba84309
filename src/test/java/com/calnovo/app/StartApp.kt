package com.calnovo.app

import android.app.Activity
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.performClick
import com.calnovo.app.di.AppConfig
import com.calnovo.app.profile.account.base.presentation.activity.AuthenticationActivity
import com.calnovo.app.profile.preferences.libraryandstorage.synclibrary.presentation.SyncLibraryActivity
import com.calnovo.app.profile.preferences.notification.presentation.email.EmailNotificationsActivity
import com.calnovo.app.profile.preferences.notification.presentation.push.PushNotificationsActivity
import org.junit.Rule
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import stubs.BackendServer
import stubs.HostedLoginPage

/**
 * The app started under Robolectric with the backend stand-in: every activity is launched in
 * turn and what its screen shows is printed.
 */
class StartApp : AppTest() {
    /**
     * This rule launches no activity; it attaches to the one Robolectric starts in withActivity.
     */
    @get:Rule
    val compose = createEmptyComposeRule()

    /**
     * Walks the semantics tree depth first and gives one line per text and one per description.
     * For example, a node with text "Promotions" and state On gives "Promotions (On)". A toggle
     * state without text is dropped, because it is appended only to the text.
     */
    private fun texts(node: SemanticsNode): List<String> =
        listOfNotNull(
            node.config.getOrNull(SemanticsProperties.Text)?.joinToString(" ")
                ?.plus(node.config.getOrNull(SemanticsProperties.ToggleableState)?.let { " ($it)" }.orEmpty()),
            node.config.getOrNull(SemanticsProperties.ContentDescription)?.joinToString(" ")?.let { "[$it]" },
        ) + node.children.flatMap(::texts)

    private fun shown() = texts(compose.onRoot().fetchSemanticsNode())

    private fun <A : Activity> show(title: String, controller: ActivityController<A>, expect: String, action: () -> Unit = {}) {
        withActivity(controller) {
            // Matches a substring of any line, so a longer label containing the expected text also
            // ends the wait.
            waitUntil { shown().any { expect in it } }
            action()
            compose.waitForIdle()
            println("== $title ==")
            shown().distinct().forEach { println("  $it") }
        }
    }

    @Test
    fun start() {
        backend.registerAuth0User("auth0-token-1", 1)
        AppConfig.webAuthProviderFactory = HostedLoginPage(HostedLoginPage.Answer.SignedIn("auth0-token-1"))
        backend.putPreferences(1, "en_US", mapOf("PROMOTIONS" to true, "CONTENT_DISCOVERY" to false, "NEW_ISSUE_PUBLISHED" to true), mapOf("PROMOTIONS" to true, "NEW_ISSUE_PUBLISHED" to false))
        backend.putLibrary(1, listOf(BackendServer.Issue(1, 10, "Spring issue")))

        // This first pass only prints the welcome screen; a second activity performs the click.
        val signIn = Robolectric.buildActivity(AuthenticationActivity::class.java, AuthenticationActivity.getCallingIntentWelcome(app, "Start"))
        show("AuthenticationActivity", signIn, "Sign in")
        // Here the wait needs a whole line equal to "Sign in", not a substring.
        withActivity(Robolectric.buildActivity(AuthenticationActivity::class.java, AuthenticationActivity.getCallingIntentWelcome(app, "Start"))) { activity ->
            waitUntil { "Sign in" in shown() }
            compose.onNodeWithText("Sign in").performClick()
            // The activity finishes itself once sign-in completes, which marks the end of the
            // flow.
            waitUntil { activity.isFinishing }
            println("== Sign in == signed in as user ${graph.userCacheSource().let { sync { it.getUser() } }?.id}, token ${graph.tokenRepository().getToken()?.type}")
        }
        // The action runs after the screen shows "Sync now" and waits for the finished-sync
        // message before printing.
        show("SyncLibraryActivity, after Sync now", launch<SyncLibraryActivity>(), "Sync now") {
            compose.onNodeWithText("Sync now").performClick()
            waitUntil { "Your library is up to date." in shown() }
        }
        show("PushNotificationsActivity", launch<PushNotificationsActivity>(), "Promotions")
        show("EmailNotificationsActivity", launch<EmailNotificationsActivity>(), "Promotions by email")
        AppConfig.webAuthProviderFactory = null
    }
}
