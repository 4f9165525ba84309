package com.calnovo.sdk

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
import org.junit.Assert.assertTrue
import org.junit.Test

class ReaderTest : AppTest() {
    private var asked = 0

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
        assertSame(app, first.application)
        assertSame(interactor, first.interactor)
        assertSame(dispatchers, first.dispatchers)
        assertEquals(10, asked)
        assertNotSame(first.savedStateHandle, factory.get().savedStateHandle)
        assertEquals(20, asked)
        assertEquals(true, PdfReaderViewModel_HiltModules_KeyModule_ProvideFactory.create().get())
    }

    @Test
    fun webViewReaderPresenterFactoryHoldsTheViewItsCallerHandsIn() {
        val view = object : ReaderWebViewContract.View {}
        val factory = WebViewReaderPresenter_Factory.create(
            provider { app }, provider { view }, provider { com.calnovo.sdk.wiki.domain.WikiInteractor() },
            provider { HtmlCleanerInteractor() }, provider { LanguageIdentifierManager() },
            provider { ReaderWebViewResourceManager() }, provider { CoroutineDispatchers() },
        )
        val presenter = factory.get()
        assertSame(view, presenter.view)
        assertSame(app, presenter.application)
        assertNotSame(presenter.wikiInteractor, factory.get().wikiInteractor)
        assertEquals(14, asked)
    }

    @Suppress("UNCHECKED_CAST")
    private fun render(item: Eb.p_2<*, *, *>, changed: Int = 0, skipping: Boolean = false): b0.m_2 {
        val composer = b0.m_2(app, skipping)
        (item as Eb.p_2<Any, Any, Any>).invoke(composer, changed)
        return composer
    }

    @Test
    fun everyBarItemEmitsItsIconAndLabel() {
        val bottom = `ComposableSingletons$PdfReaderBottomBarKt`.INSTANCE
        val top = `ComposableSingletons$PdfReaderTopBarKt`.INSTANCE
        val items = listOf(
            bottom.`getLambda_1$readersdk_release`(), bottom.`getLambda_2$readersdk_release`(),
            bottom.`getLambda_3$readersdk_release`(), bottom.`getLambda_4$readersdk_release`(),
            bottom.`getLambda_5$readersdk_release`(), bottom.`getLambda_6$readersdk_release`(),
            top.`getLambda_1$readersdk_release`(), top.`getLambda_2$readersdk_release`(),
        )
        b0.p_2.tracing = true
        val emitted = items.map { render(it).emitted.single() }
        b0.p_2.tracing = false
        assertEquals(
            listOf(
                "icon:ic_list_alt:Contents", "text:Contents", "icon:ic_text_format:Text tools", "text:Text tools",
                "icon:ic_text:Text view", "text:Text view", "icon:AutoMirrored.Filled.ArrowBack:Back", "icon:ic_info_outline:How to",
            ),
            emitted,
        )
        assertTrue(b0.p_2.trace.first().contains("PdfReaderBottomBar.kt:24"))
        assertEquals(16, b0.p_2.trace.size)
    }

    @Test
    fun anItemAskedToSkipWhileTheComposerSkipsEmitsNothing() {
        val item = `ComposableSingletons$PdfReaderBottomBarKt`.lambda_1
        val skipped = render(item, changed = 2, skipping = true)
        assertTrue(skipped.emitted.isEmpty() && skipped.skippedToGroupEnd)
        assertEquals(1, render(item, changed = 2, skipping = false).emitted.size)
        assertEquals(1, render(item, changed = 3, skipping = true).emitted.size)
    }
}
