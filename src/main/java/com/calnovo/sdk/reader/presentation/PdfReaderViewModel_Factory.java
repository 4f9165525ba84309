/*
 * Builds PdfReaderViewModel objects for Dagger from ten injected providers. The constructor, or
 * the static create helper, only stores the providers, and nothing is resolved until get() runs.
 * get() pulls one value from every provider and passes them to newInstance, which calls the view
 * model's constructor. No result is cached, so each get() yields a new view model, and whether its
 * dependencies are shared between calls depends on how each provider is scoped. newInstance also
 * serves callers that already hold all ten values.
 */
package com.calnovo.sdk.reader.presentation;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

import com.calnovo.core.presentation.coroutine.CoroutineDispatchers;
import com.calnovo.sdk.CalnovoProPreferences;
import com.calnovo.sdk.base.navigator.SdkNavigator;
import com.calnovo.sdk.base.presentation.events.EventManager;
import com.calnovo.sdk.configuration.domain.UserRepository;
import com.calnovo.sdk.pdfpassword.domain.PdfPasswordRepository;
import com.calnovo.sdk.reader.domain.PdfReaderInteractor;
import com.calnovo.sdk.reader.domain.analytics.ReaderAnalytics;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * The class keeps no state besides the providers, so one factory can serve any number of get()
 * calls.
 */
public final class PdfReaderViewModel_Factory implements Factory<PdfReaderViewModel> {
  /**
   * The providers are stored as given, without null checks. A null one fails with
   * NullPointerException only when get() dereferences it, not at construction.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<PdfReaderInteractor> interactorProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<PdfPasswordRepository> pdfPasswordRepositoryProvider;

  private final Provider<SdkNavigator> sdkNavigatorProvider;

  private final Provider<ReaderAnalytics> analyticsProvider;

  private final Provider<EventManager> eventManagerProvider;

  private final Provider<CalnovoProPreferences> calnovoProPreferencesProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  public PdfReaderViewModel_Factory(Provider<Application> applicationProvider,
      Provider<SavedStateHandle> savedStateHandleProvider, Provider<PdfReaderInteractor> interactorProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<PdfPasswordRepository> pdfPasswordRepositoryProvider,
      Provider<SdkNavigator> sdkNavigatorProvider, Provider<ReaderAnalytics> analyticsProvider,
      Provider<EventManager> eventManagerProvider,
      Provider<CalnovoProPreferences> calnovoProPreferencesProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    this.applicationProvider = applicationProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.interactorProvider = interactorProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.pdfPasswordRepositoryProvider = pdfPasswordRepositoryProvider;
    this.sdkNavigatorProvider = sdkNavigatorProvider;
    this.analyticsProvider = analyticsProvider;
    this.eventManagerProvider = eventManagerProvider;
    this.calnovoProPreferencesProvider = calnovoProPreferencesProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public PdfReaderViewModel get() {
    // Java evaluates the arguments left to right, so the providers are queried in
    // constructor-parameter order. If one throws, the providers after it are never called and no
    // view model is built.
    return newInstance(applicationProvider.get(), savedStateHandleProvider.get(), interactorProvider.get(), userRepositoryProvider.get(), pdfPasswordRepositoryProvider.get(), sdkNavigatorProvider.get(), analyticsProvider.get(), eventManagerProvider.get(), calnovoProPreferencesProvider.get(), dispatchersProvider.get());
  }

  /**
   * Returns a fresh factory on each call rather than a shared one, unlike the holder-based create
   * in the KeyModule factory.
   */
  public static PdfReaderViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<SavedStateHandle> savedStateHandleProvider, Provider<PdfReaderInteractor> interactorProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<PdfPasswordRepository> pdfPasswordRepositoryProvider,
      Provider<SdkNavigator> sdkNavigatorProvider, Provider<ReaderAnalytics> analyticsProvider,
      Provider<EventManager> eventManagerProvider,
      Provider<CalnovoProPreferences> calnovoProPreferencesProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    return new PdfReaderViewModel_Factory(applicationProvider, savedStateHandleProvider, interactorProvider, userRepositoryProvider, pdfPasswordRepositoryProvider, sdkNavigatorProvider, analyticsProvider, eventManagerProvider, calnovoProPreferencesProvider, dispatchersProvider);
  }

  /**
   * Each parameter type is distinct, so arguments passed in the wrong order fail to compile.
   * Adding a dependency to the view model's constructor means adding it here, in get(), in create
   * and in the constructor together.
   */
  public static PdfReaderViewModel newInstance(Application application, SavedStateHandle savedStateHandle,
      PdfReaderInteractor interactor, UserRepository userRepository,
      PdfPasswordRepository pdfPasswordRepository, SdkNavigator sdkNavigator,
      ReaderAnalytics analytics, EventManager eventManager,
      CalnovoProPreferences calnovoProPreferences, CoroutineDispatchers dispatchers) {
    return new PdfReaderViewModel(application, savedStateHandle, interactor, userRepository, pdfPasswordRepository, sdkNavigator, analytics, eventManager, calnovoProPreferences, dispatchers);
  }
}
