/*
 * Declares the readers' two holders of dependencies: PdfReaderViewModel for PDFs and
 * WebViewReaderPresenter for text. Each takes every collaborator through its constructor and
 * exposes it as a public property. Neither has behaviour of its own in this code.
 * PdfReaderViewModel_HiltModules.KeyModule.provide always returns true, and
 * ReaderWebViewContract.View only gives the presenter's view a type.
 */
package com.calnovo.sdk.reader.presentation

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.calnovo.core.presentation.coroutine.CoroutineDispatchers
import com.calnovo.sdk.CalnovoProPreferences
import com.calnovo.sdk.base.navigator.SdkNavigator
import com.calnovo.sdk.base.presentation.events.EventManager
import com.calnovo.sdk.base.presentation.utils.LanguageIdentifierManager
import com.calnovo.sdk.configuration.domain.UserRepository
import com.calnovo.sdk.pdfpassword.domain.PdfPasswordRepository
import com.calnovo.sdk.reader.domain.HtmlCleanerInteractor
import com.calnovo.sdk.reader.domain.PdfReaderInteractor
import com.calnovo.sdk.reader.domain.ReaderWebViewResourceManager
import com.calnovo.sdk.reader.domain.analytics.ReaderAnalytics
import com.calnovo.sdk.wiki.domain.WikiInteractor

/** The PDF reader's view model; it is built through PdfReaderViewModel_Factory. */
class PdfReaderViewModel(
    val application: Application,
    val savedStateHandle: SavedStateHandle,
    val interactor: PdfReaderInteractor,
    val userRepository: UserRepository,
    val pdfPasswordRepository: PdfPasswordRepository,
    val sdkNavigator: SdkNavigator,
    val analytics: ReaderAnalytics,
    val eventManager: EventManager,
    val calnovoProPreferences: CalnovoProPreferences,
    val dispatchers: CoroutineDispatchers,
) : ViewModel()

/** Holder of the view model's key module, as the generated factory reads it. */
class PdfReaderViewModel_HiltModules {
    object KeyModule {
        /**
         * JvmStatic makes provide a static method of KeyModule, so Java callers need no reference
         * to the object's instance.
         */
        @JvmStatic
        fun provide(): Boolean = true
    }
}

/** The text reader's web view contract. */
interface ReaderWebViewContract {
    /**
     * A marker interface with no members. Any class implementing it can be passed as the
     * presenter's view.
     */
    interface View
}

/** The text reader's presenter; it is built through WebViewReaderPresenter_Factory. */
class WebViewReaderPresenter(
    val application: Application,
    val view: ReaderWebViewContract.View,
    val wikiInteractor: WikiInteractor,
    val htmlCleanerInteractor: HtmlCleanerInteractor,
    val languageIdentifierManager: LanguageIdentifierManager,
    val readerWebViewResourceManager: ReaderWebViewResourceManager,
    val coroutineDispatchers: CoroutineDispatchers,
)
