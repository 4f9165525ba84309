/*
 * Checks that the privacy interactor emits a loading state, then the stored choice, then one state
 * per change, storing and tracking each change. It also checks that a new interactor over the same
 * application reads the last stored choice, and that an error in the change flow ends in a failure
 * state.
 */
package com.calnovo.app.privacy

import com.calnovo.app.AppTest
import com.calnovo.app.base.domain.analytics.AnalyticsTrackerManager
import com.calnovo.app.profile.preferences.privacydata.domain.PrivacyDataInteractor
import java.util.Optional
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.toList
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import privacy.PrivacyDataRepository
import stubs.AnalyticsSink

class PrivacyDataTest : AppTest() {
    @Test
    fun storedChoiceComesFirstThenEachChangeIsStoredAndSent() {
        val states = sync { graph.privacyDataInteractor()(flowOf(true, false, true)).toList() }

        assertTrue(states.first().isLoading)
        // The first value is false because nothing has been stored yet; the three changes follow
        // in order.
        assertEquals(listOf(false, true, false, true), states.drop(1).map { it.data!!.doNotSellMyData })
        // Each change yields two events, and both carry its value.
        assertEquals(
            listOf("true", "true", "false", "false", "true", "true"),
            AnalyticsSink.events.map { it.attributes["value"] },
        )
        // Built directly over a new repository on the same application, this stands for a restart;
        // the SharedPreferences file keeps the stored value.
        val restarted = PrivacyDataInteractor(PrivacyDataRepository(app), AnalyticsTrackerManager(), Optional.empty(), Dispatchers.Unconfined)
        // With no changes, the last state is the stored choice, true.
        val again = sync { restarted(flowOf()).toList() }
        assertEquals(true, again.last().data!!.doNotSellMyData)
    }

    @Test
    fun aFailingChangeEndsInTheFailureState() {
        val changes = flow<Boolean> { throw IllegalStateException("choice lost") }
        val states = sync { graph.privacyDataInteractor()(changes).toList() }
        assertEquals("choice lost", states.last().failure!!.error.message)
    }

    @Test
    fun trackerSendsOneEventPerChoice() {
        val tracker = graph.doNotSellTracker()
        tracker.trackDoNotSellMyData(true)
        tracker.trackDoNotSellMyData(false)
        // A single call sends exactly one event, named after the direction of the choice.
        assertEquals(listOf("ActionEnableDoNotSell", "ActionDisableDoNotSell"), AnalyticsSink.events.map { it.name })
    }
}
