/*
 * Drives the push and email notification preference screens through Compose tests backed by the
 * stub backend. seed signs in user 30 and stores a locale, a push map and an email map. Each test
 * launches an activity and waits for text to appear, then checks switch states, clicks, and reads
 * back what the backend stored through preferencesOf, whose second and third parts hold the push
 * and email maps. One test turns device notifications off through the Robolectric shadow to check
 * the banner and its link to system settings. Another makes the preferences path fail to check
 * Retry.
 */
package com.calnovo.app.screens

import android.app.NotificationManager
import android.content.Context
import android.provider.Settings
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.assertIsOff
import androidx.compose.ui.test.assertIsOn
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.calnovo.app.AppTest
import com.calnovo.app.profile.preferences.notification.presentation.email.EmailNotificationsActivity
import com.calnovo.app.profile.preferences.notification.presentation.push.PushNotificationsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import stubs.AnalyticsSink

class NotificationScreensTest : AppTest() {
    /**
     * An empty compose rule sets no content itself; it finds the Compose hierarchy of whichever
     * activity the test launches.
     */
    @get:Rule
    val compose = createEmptyComposeRule()

    private fun seed() {
        signIn(30)
        // The push map has three keys and the email map two; the tests take these values as the
        // starting switch states.
        backend.putPreferences(
            30, "en_US",
            mapOf("PROMOTIONS" to true, "CONTENT_DISCOVERY" to false, "NEW_ISSUE_PUBLISHED" to true),
            mapOf("PROMOTIONS" to true, "NEW_ISSUE_PUBLISHED" to false),
        )
    }

    /**
     * The screens load asynchronously, so tests poll until at least one node with the text exists
     * instead of asserting at once.
     */
    private fun waitForText(text: String) = waitUntil {
        compose.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty()
    }

    @Test
    fun pushScreenShowsTheStoredRowsAndSendsAChange() {
        seed()
        withActivity(launch<PushNotificationsActivity>()) {
            waitForText("Promotions")
            compose.onNodeWithText("Push notifications").assertExists()
            compose.onNodeWithText("Content discovery").assertIsOff()
            compose.onNodeWithText("New issues").assertIsOn()
            // With device notifications enabled, the banner and its link must be absent.
            compose.onNodeWithText("Open notification settings").assertDoesNotExist()

            compose.onNodeWithText("Promotions").assertIsOn().performClick()
            // The change is sent asynchronously, so the test waits for the backend's push map to
            // flip before checking the switch again.
            waitUntil { backend.preferencesOf(30)!!.second["PROMOTIONS"] == false }
            compose.onNodeWithText("Promotions").assertIsOff()
            // The whole push map afterwards: only PROMOTIONS differs from the seeded values.
            assertEquals(mapOf("PROMOTIONS" to false, "CONTENT_DISCOVERY" to false, "NEW_ISSUE_PUBLISHED" to true), backend.preferencesOf(30)!!.second)
            // The last analytics event must describe this toggle, with the new value carried as
            // the string "false".
            val event = AnalyticsSink.events.last()
            assertEquals("ActionPromotionsNotifications" to "false", event.name to event.attributes["enabled"])
        }
    }

    @Test
    fun withDeviceNotificationsOffTheBannerLinksToTheSystemSettings() {
        seed()
        val notifications = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
        // Set before launch so the first composition already sees notifications disabled.
        notifications.setNotificationsEnabled(false)
        val controller = launch<PushNotificationsActivity>()
        withActivity(controller) { activity ->
            waitForText("Open notification settings")
            compose.onNodeWithText("Notifications are turned off for Calnovo on this device.").assertExists()
            // While notifications are off, the rows stay visible but disabled.
            compose.onNodeWithText("Promotions").assertIsNotEnabled()
            compose.onNodeWithText("Open notification settings").performClick()
            // The shadow records the intent the activity started, so its action and package extra
            // can be read without a settings app.
            val started = shadowOf(activity).nextStartedActivity
            assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, started.action)
            assertEquals(app.packageName, started.getStringExtra(Settings.EXTRA_APP_PACKAGE))

            notifications.setNotificationsEnabled(true)
            // After notifications are re-enabled, only a pause and resume happen; no click is
            // made, yet the banner must disappear.
            controller.pause().resume()
            waitUntil { compose.onAllNodes(hasText("Open notification settings")).fetchSemanticsNodes().isEmpty() }
        }
    }

    @Test
    fun aFailedLoadShowsTheErrorAndRetryReloads() {
        seed()
        // Every request matching "/preferences" fails, so the first load shows the error state
        // with Retry.
        backend.failingPaths += "/preferences"
        withActivity(launch<PushNotificationsActivity>()) {
            waitForText("Retry")
            // Cleared before the click so that the reload started by Retry succeeds.
            backend.failingPaths.clear()
            compose.onNodeWithText("Retry").performClick()
            waitForText("Promotions")
        }
    }

    @Test
    fun emailScreenShowsItsTwoRowsAndSendsAChange() {
        seed()
        withActivity(launch<EmailNotificationsActivity>()) { activity ->
            waitForText("Promotions by email")
            compose.onNodeWithText("Email notifications").assertExists()
            // NEW_ISSUE_PUBLISHED starts as false in the seeded email map, so this row begins off.
            compose.onNodeWithText("New issues by email").assertIsOff().performClick()
            waitUntil { backend.preferencesOf(30)!!.third["NEW_ISSUE_PUBLISHED"] == true }
            compose.onNodeWithText("New issues by email").assertIsOn()
            // Email PROMOTIONS keeps its seeded true, so toggling one email row leaves the other
            // alone.
            assertEquals(true, backend.preferencesOf(30)!!.third["PROMOTIONS"])

            compose.onNodeWithContentDescription("Back").performClick()
            // The Back icon finishes the activity.
            assertTrue(activity.isFinishing)
        }
    }
}
