/*
 * Turns a stream of do-not-sell choices into a stream of InteractorState values run through
 * loadingStateFlow on the injected dispatcher. Each incoming value is first written to the
 * repository, the global AnalyticsConfiguration and the tracker manager, and only then mapped to a
 * State. The stored value is emitted before any change, so the screen starts from the saved
 * setting.
 */
package com.calnovo.app.profile.preferences.privacydata.domain

import com.calnovo.analytics.data.configuration.AnalyticsConfiguration
import com.calnovo.app.base.domain.analytics.AnalyticsTrackerManager
import com.calnovo.core.domain.interactor.state.InteractorState
import com.calnovo.core.domain.interactor.state.loadingStateFlow
import facebook.FacebookCCPAProvider
import privacy.PrivacyDataRepository
import failure.Failure
import java.util.Optional
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

@Singleton
class PrivacyDataInteractor @Inject constructor(
    private val privacyDataRepository: PrivacyDataRepository,
    private val analyticsTrackerManager: AnalyticsTrackerManager,
    private val facebookCCPAProvider: Optional<FacebookCCPAProvider>,
    private val defDispatcher: CoroutineDispatcher
) {
    /**
     * Optional.get throws NoSuchElementException when no provider is bound, so this may only be
     * read when one is present.
     */
    private val facebookCCPA: FacebookCCPAProvider get() = facebookCCPAProvider.get()

    operator fun invoke(
        doNotSellMyDataChangeFlow: Flow<Boolean>
    ): Flow<InteractorState<State, Failure<Throwable>>> =
        loadingStateFlow(
            dispatcher = defDispatcher,
            asyncAction = {
                doNotSellMyDataChangeFlow
                    .onEach {
                        // All three writes happen in onEach, upstream of map, so every State
                        // emitted describes a value already applied everywhere.
                        privacyDataRepository.setIsCPPAEnabled(it)
                        AnalyticsConfiguration.setDoNotSellMyData(it)
                        analyticsTrackerManager.setLocalyticsCustomerId(it)
                    }
                    .onStart {
                        // onStart sits below onEach, so this stored value skips the three writes.
                        // Example: stored false, then the user toggles on, gives State(false),
                        // then State(true).
                        emit(privacyDataRepository.getIsCPPAEnabled())
                    }
                    .map { doNotSellMyData ->
                        State(doNotSellMyData)
                    }
            }
        )

    /**
     * Holds the single flag that the screen's toggle reflects.
     */
    data class State(val doNotSellMyData: Boolean)
}
