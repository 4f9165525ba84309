/*
 * Builds WebViewReaderPresenter objects for Dagger from seven providers. The constructor and the
 * static create helper only store the providers. Each get() resolves all seven in parameter order
 * and hands the values to newInstance, which calls the presenter's constructor, so every call
 * returns a new presenter. Even the ReaderWebViewContract.View the presenter talks to arrives
 * through a provider, so it comes from whatever binding the graph holds for that interface.
 */
package com.calnovo.sdk.reader.presentation;

import android.app.Application;

import com.calnovo.core.presentation.coroutine.CoroutineDispatchers;
import com.calnovo.sdk.base.presentation.utils.LanguageIdentifierManager;
import com.calnovo.sdk.reader.domain.HtmlCleanerInteractor;
import com.calnovo.sdk.reader.domain.ReaderWebViewResourceManager;
import com.calnovo.sdk.wiki.domain.WikiInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WebViewReaderPresenter_Factory implements Factory<WebViewReaderPresenter> {
  /**
   * Stored as given and never null-checked. A null provider surfaces as NullPointerException at
   * the first get(), not here.
   */
  private final Provider<Application> applicationProvider;

  /**
   * Resolved afresh on every get(), so each presenter receives whichever view the binding yields
   * at that moment.
   */
  private final Provider<ReaderWebViewContract.View> viewProvider;

  private final Provider<WikiInteractor> wikiInteractorProvider;

  private final Provider<HtmlCleanerInteractor> htmlCleanerInteractorProvider;

  private final Provider<LanguageIdentifierManager> languageIdentifierManagerProvider;

  private final Provider<ReaderWebViewResourceManager> readerWebViewResourceManagerProvider;

  private final Provider<CoroutineDispatchers> coroutineDispatchersProvider;

  public WebViewReaderPresenter_Factory(Provider<Application> applicationProvider,
      Provider<ReaderWebViewContract.View> viewProvider,
      Provider<WikiInteractor> wikiInteractorProvider,
      Provider<HtmlCleanerInteractor> htmlCleanerInteractorProvider,
      Provider<LanguageIdentifierManager> languageIdentifierManagerProvider,
      Provider<ReaderWebViewResourceManager> readerWebViewResourceManagerProvider,
      Provider<CoroutineDispatchers> coroutineDispatchersProvider) {
    this.applicationProvider = applicationProvider;
    this.viewProvider = viewProvider;
    this.wikiInteractorProvider = wikiInteractorProvider;
    this.htmlCleanerInteractorProvider = htmlCleanerInteractorProvider;
    this.languageIdentifierManagerProvider = languageIdentifierManagerProvider;
    this.readerWebViewResourceManagerProvider = readerWebViewResourceManagerProvider;
    this.coroutineDispatchersProvider = coroutineDispatchersProvider;
  }

  @Override
  public WebViewReaderPresenter get() {
    // Arguments are evaluated left to right, so a provider that throws stops the later ones from
    // being queried and no presenter is created.
    return newInstance(applicationProvider.get(), viewProvider.get(), wikiInteractorProvider.get(), htmlCleanerInteractorProvider.get(), languageIdentifierManagerProvider.get(), readerWebViewResourceManagerProvider.get(), coroutineDispatchersProvider.get());
  }

  /**
   * Makes a new factory on every call; nothing is cached.
   */
  public static WebViewReaderPresenter_Factory create(Provider<Application> applicationProvider,
      Provider<ReaderWebViewContract.View> viewProvider,
      Provider<WikiInteractor> wikiInteractorProvider,
      Provider<HtmlCleanerInteractor> htmlCleanerInteractorProvider,
      Provider<LanguageIdentifierManager> languageIdentifierManagerProvider,
      Provider<ReaderWebViewResourceManager> readerWebViewResourceManagerProvider,
      Provider<CoroutineDispatchers> coroutineDispatchersProvider) {
    return new WebViewReaderPresenter_Factory(applicationProvider, viewProvider, wikiInteractorProvider, htmlCleanerInteractorProvider, languageIdentifierManagerProvider, readerWebViewResourceManagerProvider, coroutineDispatchersProvider);
  }

  /**
   * Lets a caller skip the providers and pass resolved values directly. The seven parameter types
   * all differ, so a reordering mismatch is caught at compile time.
   */
  public static WebViewReaderPresenter newInstance(Application application,
      ReaderWebViewContract.View view, WikiInteractor wikiInteractor,
      HtmlCleanerInteractor htmlCleanerInteractor,
      LanguageIdentifierManager languageIdentifierManager,
      ReaderWebViewResourceManager readerWebViewResourceManager,
      CoroutineDispatchers coroutineDispatchers) {
    return new WebViewReaderPresenter(application, view, wikiInteractor, htmlCleanerInteractor, languageIdentifierManager, readerWebViewResourceManager, coroutineDispatchers);
  }
}
