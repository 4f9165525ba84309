/*
 * Checks the PDF reader view model and web view reader presenter factories, and that the
 * composable lambdas of the reader's bottom and top bars render. provider wraps a lambda in a
 * javax.inject.Provider that increments asked on each call, so the tests can count how many
 * dependencies each factory.get() pulls. The bar test calls the eight lambdas directly inside one
 * activity and checks their content descriptions and text labels.
 */
package com.calnovo.sdk

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.lifecycle.SavedStateHandle
import com.calnovo.app.AppTest
import com.calnovo.core.presentation.coroutine.CoroutineDispatchers
import com.calnovo.sdk.base.navigator.SdkNavigator
import com.calnovo.sdk.base.presentation.events.EventManager
import com.calnovo.sdk.base.presentation.utils.LanguageIdentifierManager
import com.calnovo.sdk.configuration.domain.UserRepository
import com.calnovo.sdk.pdfpassword.domain.PdfPasswordRepository
import com.calnovo.sdk.reader.domain.HtmlCleanerInteractor
import com.calnovo.sdk.reader.domain.PdfReaderInteractor
import com.calnovo.sdk.reader.domain.ReaderWebViewResourceManager
import com.calnovo.sdk.reader.domain.analytics.ReaderAnalytics
import com.calnovo.sdk.reader.presentation.PdfReaderViewModel_Factory
import com.calnovo.sdk.reader.presentation.PdfReaderViewModel_HiltModules_KeyModule_ProvideFactory
import com.calnovo.sdk.reader.presentation.ReaderWebViewContract
import com.calnovo.sdk.reader.presentation.WebViewReaderPresenter_Factory
import com.calnovo.sdk.reader.presentation.components.`ComposableSingletons$PdfReaderBottomBarKt`
import com.calnovo.sdk.reader.presentation.components.`ComposableSingletons$PdfReaderTopBarKt`
import javax.inject.Provider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Rule
import org.junit.Test

class ReaderTest : AppTest() {
    @get:Rule
    val compose = createEmptyComposeRule()

    /**
     * JUnit 4 creates a new instance for each test method, so this counter starts at 0 in every
     * test.
     */
    private var asked = 0

    /**
     * make runs on every get(), so each call yields a fresh object unless the lambda returns a
     * captured one.
     */
    private fun <T> provider(make: () -> T) = Provider { asked++; make() }

    @Test
    fun pdfReaderViewModelFactoryBuildsFromTheProvidersEachTime() {
        val interactor = PdfReaderInteractor()
        val dispatchers = CoroutineDispatchers()
        val factory = PdfReaderViewModel_Factory.create(
            provider { app }, provider { SavedStateHandle() }, provider { interactor }, provider { UserRepository() },
            provider { PdfPasswordRepository() }, provider { SdkNavigator() }, provider { ReaderAnalytics() },
            provider { EventManager() }, provider { CalnovoProPreferences() }, provider { dispatchers },
        )
        val first = factory.get()
        // app, interactor and dispatchers are captured instances, so the built view model must
        // hold those exact objects.
        assertSame(app, first.application)
        assertSame(interactor, first.interactor)
        assertSame(dispatchers, first.dispatchers)
        // The factory has ten providers, and one get() calls each of them once: 10.
        assertEquals(10, asked)
        // A second get() asks all ten providers again, so the state handle is a new object and the
        // count reaches 20.
        assertNotSame(first.savedStateHandle, factory.get().savedStateHandle)
        assertEquals(20, asked)
        // The key module's factory returns true.
        assertEquals(true, PdfReaderViewModel_HiltModules_KeyModule_ProvideFactory.create().get())
    }

    @Test
    fun webViewReaderPresenterFactoryHoldsTheViewItsCallerHandsIn() {
        // The presenter must keep this exact view, the one its caller supplies.
        val view = object : ReaderWebViewContract.View {}
        val factory = WebViewReaderPresenter_Factory.create(
            provider { app }, provider { view }, provider { com.calnovo.sdk.wiki.domain.WikiInteractor() },
            provider { HtmlCleanerInteractor() }, provider { LanguageIdentifierManager() },
            provider { ReaderWebViewResourceManager() }, provider { CoroutineDispatchers() },
        )
        val presenter = factory.get()
        assertSame(view, presenter.view)
        assertSame(app, presenter.application)
        // Two get() calls over seven providers make 14. The wiki interactor differs because its
        // provider builds a new one on each call.
        assertNotSame(presenter.wikiInteractor, factory.get().wikiInteractor)
        assertEquals(14, asked)
    }

    @Test
    fun everyBarItemShowsItsIconOrLabel() {
        val bottom = `ComposableSingletons$PdfReaderBottomBarKt`.INSTANCE
        val top = `ComposableSingletons$PdfReaderTopBarKt`.INSTANCE
        val items = listOf(
            bottom.`getLambda_1$readersdk_release`(), bottom.`getLambda_2$readersdk_release`(),
            bottom.`getLambda_3$readersdk_release`(), bottom.`getLambda_4$readersdk_release`(),
            bottom.`getLambda_5$readersdk_release`(), bottom.`getLambda_6$readersdk_release`(),
            top.`getLambda_1$readersdk_release`(), top.`getLambda_2$readersdk_release`(),
        )
        withActivity(launch<ComponentActivity>()) { activity ->
            activity.setContent { items.forEach { it.invoke(currentComposer, 0) } }
            compose.waitForIdle()
            // Five content descriptions cover the icons of both bars; only the first three also
            // show a text label.
            listOf("Contents", "Text tools", "Text view", "Back", "How to").forEach {
                compose.onNodeWithContentDescription(it).assertExists()
            }
            listOf("Contents", "Text tools", "Text view").forEach { compose.onNodeWithText(it).assertExists() }
        }
    }
}
