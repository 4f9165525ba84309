/*
 * Covers the subscription button's text for each kind of introductory offer, the media list view
 * model's screens and analytics event, and the receiver module. The button tests compose the
 * button directly with a SubscriptionOption and a SubscriptionState. The media tests borrow a real
 * activity as view model owner and context. Analytics events are read from AnalyticsSink, which
 * the base class clears before each test.
 */
package com.calnovo.app.features

import android.app.Service
import android.content.Intent
import android.os.IBinder
import androidx.activity.ComponentActivity
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.test.assertHasClickAction
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.lifecycle.ViewModelProvider
import com.calnovo.app.AppTest
import com.calnovo.app.home.di.ServiceReceiverModule
import com.calnovo.app.issue.entitlements.validation.subscription.SubscriptionState
import com.calnovo.app.issue.subscription.presentation.components.MultisubscriptionDialogSubscriptionButton
import com.calnovo.app.profile.preferences.notification.presentation.push.PushNotificationsActivity
import com.calnovo.app_features.bridge.multiconent.media.list.MediaListViewModel
import com.calnovo.payments.domain.model.SubscriptionTimePeriod
import java.util.Currency
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Rule
import org.junit.Test
import org.robolectric.annotation.Config
import receiver.ReceiverHost
import stubs.AnalyticsSink
import subscriptions.IntroductoryOffer
import subscriptions.SubscriptionOption

class FeaturesTest : AppTest() {
    @get:Rule
    val compose = createComposeRule()

    /**
     * Combined with the US default locale in show, prices format as, for example, "$49.99".
     */
    private val usd = Currency.getInstance("USD")

    private fun show(option: SubscriptionOption, state: SubscriptionState, onClick: () -> Unit = {}) {
        // Set before composing so that currency formatting does not depend on the machine's
        // locale.
        Locale.setDefault(Locale.US)
        compose.setContent { MultisubscriptionDialogSubscriptionButton(option, state, onClick) }
    }

    @Test
    fun loadedPlanShowsItsTitleAndPriceAndAClickCallsBack() {
        var clicks = 0
        show(
            SubscriptionOption(SubscriptionOption.Plan("Yearly plan", 1), SubscriptionOption.Pricing(usd, 49.99, 49.99), SubscriptionTimePeriod.Year, 1, highlighted = true),
            SubscriptionState.Loaded,
        ) { clicks++ }
        // In the Loaded state both the plan title and the price are shown, and the price node
        // carries the click.
        compose.onNodeWithText("Yearly plan").assertExists()
        compose.onNodeWithText("$49.99").assertHasClickAction().performClick()
        assertEquals(1, clicks)
    }

    @Test
    fun activeFreeTrialShowsItsTermAndFreeTrialPrice() {
        // Intro price 0.0 makes hasFreeTrial true, and the option's term string is shown as given.
        show(
            SubscriptionOption(
                SubscriptionOption.Plan("Yearly", 1), SubscriptionOption.Pricing(usd, 49.99, 49.99), SubscriptionTimePeriod.Year, 1,
                IntroductoryOffer(0.0, 7, 1, SubscriptionTimePeriod.Day), term = "7-day free trial",
            ),
            SubscriptionState.Active,
        )
        compose.onNodeWithText("7-day free trial").assertExists()
        // Regular price 49.99, period length 1 and Year give "every 1 year".
        compose.onNodeWithText("Then $49.99 every 1 year").assertExists()
    }

    @Test
    fun activeRecurringOfferShowsTheIntroPriceWithItsPeriods() {
        // Price 0.99 with 3 cycles is a recurring offer, because cycleCount is above 1.
        show(
            SubscriptionOption(
                SubscriptionOption.Plan("Monthly", 1), SubscriptionOption.Pricing(usd, 9.99, 9.99), SubscriptionTimePeriod.Month, 1,
                IntroductoryOffer(0.99, 1, 3, SubscriptionTimePeriod.Month),
            ),
            SubscriptionState.Active,
        )
        // The intro period length 1 with Month gives "every 1 month", and cycle count 3 gives "for
        // 3 months".
        compose.onNodeWithText("$0.99 every 1 month for 3 months").assertExists()
        compose.onNodeWithText("Then $9.99 every 1 month").assertExists()
    }

    @Test
    fun activeSinglePaymentAndPlainOptionsShowTheirPriceLines() {
        val plan = SubscriptionOption.Plan("Weekly", 1)
        val pricing = SubscriptionOption.Pricing(usd, 2.99, 3.99)
        // Price 1.49 with one cycle is a single payment offer; its period length 2 with Week gives
        // "for 2 weeks".
        show(SubscriptionOption(plan, pricing, SubscriptionTimePeriod.Week, 1, IntroductoryOffer(1.49, 2, 1, SubscriptionTimePeriod.Week)), SubscriptionState.Active)
        compose.onNodeWithText("$1.49 for 2 weeks").assertExists()
        // The line uses the regular price 3.99, not the current price 2.99.
        compose.onNodeWithText("Then $3.99 every 1 week").assertExists()
    }

    @Test
    fun plainActiveOptionShowsThePriceLineAndOtherStatesNothing() {
        val option = SubscriptionOption(SubscriptionOption.Plan("Daily", 1), SubscriptionOption.Pricing(usd, 0.5, 0.5), SubscriptionTimePeriod.Day, 1)
        // A state object lets the same composition recompose when the value is switched to Loading
        // below.
        val state = androidx.compose.runtime.mutableStateOf<SubscriptionState>(SubscriptionState.Active)
        Locale.setDefault(Locale.US)
        compose.setContent { MultisubscriptionDialogSubscriptionButton(option, state.value) {} }
        compose.onNodeWithText("$0.50 every 1 day").assertExists()
        // In the Loading state neither the price line nor the title is shown.
        state.value = SubscriptionState.Loading
        compose.onNodeWithText("$0.50 every 1 day").assertDoesNotExist()
        compose.onNodeWithText("Daily").assertDoesNotExist()
    }

    private fun mediaScreens(): List<MediaListViewModel.MediaListScreen> {
        var screens: List<MediaListViewModel.MediaListScreen> = emptyList()
        // The activity is only an owner for the view model and a context; its own screen plays no
        // part in the result.
        withActivity(launch<PushNotificationsActivity>()) { activity ->
            val viewModel = ViewModelProvider(activity)[MediaListViewModel::class.java]
            viewModel.trackAnalytics()
            // screens() is called inside composition with the activity as LocalContext, and its
            // result is kept outside.
            compose.setContent { CompositionLocalProvider(LocalContext provides activity) { screens = viewModel.screens() } }
            compose.waitForIdle()
        }
        // The list is read after the activity has closed.
        return screens
    }

    @Test
    fun mediaListGivesVideoThenPodcastAndTracksTheScreen() {
        signIn(1)
        val screens = mediaScreens()
        // Video comes before Podcast.
        assertEquals(listOf("Videos", "Podcasts"), screens.map {
            when (it) {
                is MediaListViewModel.MediaListScreen.Video -> it.value.title
                is MediaListViewModel.MediaListScreen.Podcast -> it.value.title
            }
        })
        // trackAnalytics leaves this as the last recorded event.
        assertEquals("ScreenMediaList", AnalyticsSink.events.last().name)
    }

    /**
     * The mcc234 qualifier changes the resource configuration; with it, only a podcast screen is
     * given.
     */
    @Test
    @Config(qualifiers = "mcc234")
    fun mediaListHasOnlyTheConfiguredItems() {
        signIn(1)
        assertEquals(listOf(MediaListViewModel.MediaListScreen.Podcast::class), mediaScreens().map { it::class })
    }

    @Test
    fun serviceReceiverIsBoundToAHostServiceOnly() {
        // The host is both a Service and a ReceiverHost, the shape provideReceiver needs.
        val host = object : Service(), ReceiverHost {
            var received: Intent? = null
            override fun onBind(intent: Intent?): IBinder? = null
            override fun onReceive(intent: Intent) {
                received = intent
            }
        }
        val receiver = ServiceReceiverModule.provideReceiver(host)
        assertSame(host, receiver.host)
        val intent = Intent("refresh")
        // The receiver passes the same intent object to the host; the context is not forwarded.
        receiver.onReceive(app, intent)
        assertSame(intent, host.received)

        val plain = object : Service() {
            override fun onBind(intent: Intent?): IBinder? = null
        }
        // A Service that is not a ReceiverHost fails at the cast.
        assertThrows(ClassCastException::class.java) { ServiceReceiverModule.provideReceiver(plain) }
    }
}
