/*
 * Tests the sync-library screen: a sync that stores the user's issues, the error texts for a
 * server failure and for no network, and the help link. Each test signs in as user 40, launches
 * SyncLibraryActivity and drives it through Compose text nodes. offline removes the active network
 * through the ConnectivityManager shadow, so the app sees no connection. It is called only after a
 * test's online part has finished.
 */
package com.calnovo.app.screens

import android.content.Context
import android.net.ConnectivityManager
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.calnovo.app.AppTest
import com.calnovo.app.profile.preferences.libraryandstorage.synclibrary.presentation.SyncLibraryActivity
import home.HomeNavigator
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import stubs.AnalyticsSink
import stubs.BackendServer

class SyncLibraryScreenTest : AppTest() {
    @get:Rule
    val compose = createEmptyComposeRule()

    private fun waitForText(text: String) = waitUntil {
        compose.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty()
    }

    /**
     * Passing null leaves no active network, and it stays so for the rest of the test.
     */
    private fun offline() = shadowOf(app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).setActiveNetworkInfo(null)

    @Test
    fun syncStoresTheLibraryAndOffersTheWayToIt() {
        signIn(40)
        backend.putLibrary(40, listOf(BackendServer.Issue(1, 10, "Spring issue"), BackendServer.Issue(2, 11, "Summer issue")))
        // A 300 ms delay keeps the request in flight long enough for the "Syncing" state to be
        // seen before the result.
        backend.responseDelayMs = 300
        withActivity(launch<SyncLibraryActivity>()) { activity ->
            compose.onNodeWithText("Sync your library to get every title you own on this device.").assertExists()
            compose.onNodeWithText("Sync now").performClick()
            waitForText("Syncing")
            waitForText("Your library is up to date.")
            // Reset so that later requests in this test are answered at once.
            backend.responseDelayMs = 0
            compose.onNodeWithText("Sync now").assertExists()
            // The issues are read from the interactor's local store, in the order the backend
            // listed them.
            assertEquals(listOf("Spring issue", "Summer issue"), graph.syncLibraryInteractor().storedIssues().map { it.name })
            // The first recorded analytics event is the sync click.
            assertEquals("ActionClickLibrarySync", AnalyticsSink.events.first().name)

            compose.onNodeWithText("Go to library").performClick()
            compose.waitForIdle()
            // "Go to library" starts the home screen through an intent. The test reads its action
            // and tab extra; the 0 passed is only the fallback if the extra is missing.
            val home = shadowOf(activity).nextStartedActivity
            assertEquals(HomeNavigator.ACTION_HOME, home.action)
            assertEquals(1008, home.getIntExtra(HomeNavigator.EXTRA_TAB_ID, 0))
        }
    }

    @Test
    fun aServerErrorShowsTheUnexpectedErrorAndOfflineTheNetworkError() {
        signIn(40)
        // Requests under "/library/" fail as a server error, which the screen shows as the generic
        // message rather than the network one.
        backend.failingPaths += "/library/"
        withActivity(launch<SyncLibraryActivity>()) {
            compose.onNodeWithText("Sync now").performClick()
            waitForText("Something went wrong. Please try again.")
            backend.failingPaths.clear()
        }
        offline()
        // A fresh launch while offline: the same click now shows the network message, and Sync now
        // is still offered for another try.
        withActivity(launch<SyncLibraryActivity>()) {
            compose.onNodeWithText("Sync now").performClick()
            waitForText("No internet connection. Check your connection and try again.")
            compose.onNodeWithText("Sync now").assertExists()
        }
    }

    @Test
    fun helpOpensTheHelpCentreOnlineOnly() {
        signIn(40)
        withActivity(launch<SyncLibraryActivity>()) {
            compose.onNodeWithText("FAQs and help").performClick()
            // The help centre is opened asynchronously, and its opened field stays null until
            // then.
            waitUntil { graph.helpCenter().opened != null }
            val opened = graph.helpCenter().opened!!
            // The article label and id and the category list must reach the help centre exactly as
            // shown.
            assertEquals("android_help" to "360001234567", opened.articleLabel to opened.articleId)
            assertEquals(listOf("Reading", "Account"), opened.categories)
        }
        offline()
        withActivity(launch<SyncLibraryActivity>()) {
            compose.onNodeWithText("FAQs and help").performClick()
            // Offline, the help link shows the network message.
            waitForText("No internet connection. Check your connection and try again.")
        }
    }
}
