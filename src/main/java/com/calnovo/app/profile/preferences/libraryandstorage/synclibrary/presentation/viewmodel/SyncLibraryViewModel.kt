/*
 * Drives the library sync screen, turning sync and help taps into state for the UI and navigation
 * calls. A sync tap first switches the button to its syncing label, then, when online, collects
 * the interactor's sync flow in viewModelScope. Success or error results restore the button and
 * set a snack bar event in the shared `_uiState`. Only one sync collection is kept, in `syncJob`,
 * and a new tap cancels the old one. When the device is offline, both sync and help taps produce a
 * network-error snack bar instead.
 */
package com.calnovo.app.profile.preferences.libraryandstorage.synclibrary.presentation.viewmodel

import sync.SyncResult
import resources.SyncStrings
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import zendesk.ZendeskCategories
import zendesk.ZendeskConfig
import zendesk.ZendeskFlags
import com.calnovo.app.base.presentation.extension.runTask
import com.calnovo.app.library.domain.SyncLibraryInteractor
import com.calnovo.core.presentation.coroutine.CoroutineDispatchers
import profile.ProfileInteractor
import user.UserManagerRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import analytics.LibrarySyncAnalytics
import navigation.ZendeskNav
import event.SnackBarEvent
import home.HomeNavigator

@HiltViewModel
class SyncLibraryViewModel @Inject constructor(
    private val librarySyncAnalytics: LibrarySyncAnalytics,
    private val profileInteractor: ProfileInteractor,
    private val syncLibraryInteractor: SyncLibraryInteractor,
    private val userManagerRepository: UserManagerRepository,
    private val homeNavigator: HomeNavigator,
    private val zendeskNav: ZendeskNav,
    private val coroutineDispatchers: CoroutineDispatchers
) : ViewModel() {

    /**
     * Holds the running sync collection so that a later tap can cancel it before starting another.
     */
    private var syncJob: Job? = null

    private val _uiState: MutableStateFlow<SyncLibraryUiState> = MutableStateFlow(
        SyncLibraryUiState()
    )
    val uiState: StateFlow<SyncLibraryUiState> = _uiState.asStateFlow()

    fun navigateToLibrary() {
        homeNavigator.navigateToTab(HomeNavigator.Tab.Id(1008))
    }

    fun onEvent(event: SyncLibraryUiEvent) {
        when (event) {
            is SyncLibraryUiEvent.OnFaqsAndHelpClick -> navigateToFaqsAndHelp()
            is SyncLibraryUiEvent.OnSyncClick -> onSyncClick()
        }
    }

    private fun navigateToFaqsAndHelp() {
        // Device metadata is loaded first, and connectivity is checked only in the result step, so
        // help opens with that metadata or an offline snack bar is shown.
        runTask(
            loadFunction = { profileInteractor.getDeviceMetadata() },
            resultFunction = { metadata ->
                if (profileInteractor.isConnectedToInternet()) {
                    zendeskNav.navigateToHelp(
                        articleLabel = ZendeskConfig.zendesk_label,
                        articleId = ZendeskConfig.zendesk_url,
                        appName = ZendeskConfig.application_name,
                        appId = ZendeskConfig.zendesk_application_id,
                        oauthId = ZendeskConfig.zendesk_oauth_client_id,
                        categoriesToShow = ZendeskCategories.zendesk_category_list,
                        withContactUs = ZendeskFlags.zendesk_show_contact_us,
                        metadata = metadata
                    )
                } else {
                    // Only the snack bar is set here, so the button label and loading flag stay as
                    // they were.
                    _uiState.update {
                        it.copy(
                            showSnackBar = SnackBarEvent(
                                true to SyncLibraryErrorEvents.NETWORK_ERROR
                            )
                        )
                    }
                }
            },
            coroutineDispatchers = coroutineDispatchers
        )
    }

    private fun onSyncClick() {
        // The button shows the syncing state before the sync starts, and the result branches in
        // `startSync` reset it to the sync-now label.
        updateButtonContent()
        startSync()
    }

    private fun startSync() {
        // The tap is tracked before the connectivity check, so offline taps are counted too.
        librarySyncAnalytics.trackClickLibrarySync()

        if (profileInteractor.isConnectedToInternet()) {
            userManagerRepository.refreshUserData()
            // Cancelling first keeps a single collector writing to `_uiState`, so a repeated tap
            // restarts the sync and doesn't add a second stream.
            syncJob?.cancel()
            // Skip the first emission of the sync flow
            syncJob = syncLibraryInteractor.syncLibrary(force = true).drop(1).mapNotNull { result ->
                when (result) {
                    is SyncResult.Success ->
                        _uiState.update {
                            // `update` returns Unit here, so `mapNotNull` passes this branch on,
                            // while other result types map to null and are dropped; the state
                            // write is the only effect that matters.
                            it.copy(
                                buttonStringResource = SyncStrings.sync_now,
                                isLoading = false,
                                showSnackBar = SnackBarEvent(
                                    true to SyncLibraryErrorEvents.SYNC_LIBRARY_SUCCESS
                                )
                            )
                        }

                    is SyncResult.Error ->
                        _uiState.update {
                            // An error result gets the same reset as success, differing only in
                            // the unexpected-error snack bar.
                            it.copy(
                                buttonStringResource = SyncStrings.sync_now,
                                isLoading = false,
                                showSnackBar = SnackBarEvent(
                                    true to SyncLibraryErrorEvents.UNEXPECTED_ERROR
                                )
                            )
                        }

                    else -> null
                }
            }.launchIn(viewModelScope)
        } else {
            // Offline, no sync is started, but `updateButtonContent` has already set the syncing
            // label, so this resets it to sync-now and the loading flag to false.
            viewModelScope.launch {
                _uiState.update {
                    it.copy(
                        buttonStringResource = SyncStrings.sync_now,
                        isLoading = false,
                        showSnackBar = SnackBarEvent(true to SyncLibraryErrorEvents.NETWORK_ERROR)
                    )
                }
            }
        }
    }

    private fun updateButtonContent() {
        // A tap while the label already reads syncing leaves the state unchanged, although
        // `startSync` still runs and restarts the sync.
        if (uiState.value.buttonStringResource != SyncStrings.syncing) {
            _uiState.update {
                it.copy(
                    buttonStringResource = SyncStrings.syncing,
                    isLoading = true
                )
            }
        }
    }

    /**
     * The defaults describe the idle screen: the sync-now label, no loading, and no snack bar
     * until the first result or network check.
     */
    data class SyncLibraryUiState(
        val buttonStringResource: Int = SyncStrings.sync_now,
        val isLoading: Boolean = false,
        val showSnackBar: SnackBarEvent<Pair<Boolean, SyncLibraryErrorEvents>>? = null
    )

    sealed class SyncLibraryUiEvent {
        data object OnSyncClick : SyncLibraryUiEvent()
        data object OnFaqsAndHelpClick : SyncLibraryUiEvent()
    }

    /**
     * Holds outcomes for the snack bar and not only errors: `SyncResult.Error` maps to
     * UNEXPECTED_ERROR, offline taps map to NETWORK_ERROR, and `SyncResult.Success` maps to
     * SYNC_LIBRARY_SUCCESS.
     */
    enum class SyncLibraryErrorEvents {
        UNEXPECTED_ERROR,
        NETWORK_ERROR,
        SYNC_LIBRARY_SUCCESS
    }
}
