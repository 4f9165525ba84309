/*
 * Tests the identity repository's preference reads and writes, and the newsstand repository's CCPA
 * flag, against the stub backend. seed signs in user 21 and stores en_US with push and email maps.
 * Reads return the preferences with metadata, and updates change only the settings passed. The two
 * CCPA tests differ only in the mcc310 qualifier, which decides whether a request is made at all.
 */
package com.calnovo.data

import com.calnovo.app.AppTest
import com.calnovo.data.source.network.zenith.identity.io.input.UserPreferencesInput.EmailNotification
import com.calnovo.data.source.network.zenith.identity.io.input.UserPreferencesInput.PushNotification
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.Config

class IdentityRepositoryTest : AppTest() {
    private val repository get() = graph.identityRepository()

    private fun seed() {
        signIn(21)
        backend.putPreferences(
            21, "en_US",
            mapOf("PROMOTIONS" to true, "CONTENT_DISCOVERY" to true, "NEW_ISSUE_PUBLISHED" to false),
            mapOf("PROMOTIONS" to true, "NEW_ISSUE_PUBLISHED" to true),
        )
    }

    @Test
    fun preferencesAreReadForTheCachedUserAndOnlyPassedSettingsChange() {
        seed()
        // The result is a pair: nullable preferences first, metadata second.
        val (preferences, metadata) = sync { repository.retrieveUserPreferences() }
        // The stored "en_US" string comes back as Locale.US.
        assertEquals(Locale.US, preferences!!.locale)
        assertEquals(false, preferences.pushNotifications[PushNotification.NEW_ISSUE_PUBLISHED])
        assertNotNull(metadata.updatedAt)

        // Only promotionsPush is passed; the checks that follow show every other push and email
        // value unchanged.
        sync { repository.updateUserNotifications(promotionsPush = false) }
        val after = sync { repository.retrieveUserPreferences() }.first!!
        assertEquals(
            mapOf(PushNotification.PROMOTIONS to false, PushNotification.CONTENT_DISCOVERY to true, PushNotification.NEW_ISSUE_PUBLISHED to false),
            after.pushNotifications,
        )
        assertEquals(mapOf(EmailNotification.PROMOTIONS to true, EmailNotification.NEW_ISSUE_PUBLISHED to true), after.emailNotifications)

        sync { repository.updateUserLocale(Locale.FRANCE) }
        assertEquals(Locale.FRANCE, sync { repository.retrieveUserPreferences() }.first!!.locale)
    }

    @Test
    fun withoutACachedUserNothingIsRequested() {
        // The request count is sampled so the test can show that the failure happened before
        // anything was sent.
        val before = backend.requestCount
        val error = runCatching { sync { repository.retrieveUserPreferences() } }.exceptionOrNull()
        // With no signed-in user the repository throws IllegalArgumentException instead of calling
        // the backend.
        assertTrue(error is IllegalArgumentException)
        assertEquals(before, backend.requestCount)
    }

    @Test
    @Config(qualifiers = "mcc310")
    fun ccpaIsTheNewsstandsFlag() {
        signIn(21)
        backend.setCcpa(134, true)
        // The answer follows each backend change, so the repository reads the flag on every call
        // rather than keeping the first answer.
        assertTrue(sync { graph.newsstandRepository().retrieveIsCcpaEnabled() })
        backend.setCcpa(134, false)
        assertFalse(sync { graph.newsstandRepository().retrieveIsCcpaEnabled() })
    }

    @Test
    fun ccpaUnavailableIsFalseWithoutARequest() {
        signIn(21)
        backend.setCcpa(134, true)
        val before = backend.requestCount
        // Without the qualifier the result is false, although the backend holds true, and the
        // request count stays the same.
        assertFalse(sync { graph.newsstandRepository().retrieveIsCcpaEnabled() })
        assertEquals(before, backend.requestCount)
    }
}
