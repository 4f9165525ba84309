/*
 * Turns user actions into events on three shared flows, which the interactor combines into one
 * screen state. That state is exposed as a StateFlow that starts from an empty InteractorState.
 * The public methods only emit events from viewModelScope and leave loading and saving to the
 * interactor. Toggle changes also log an analytics event for their notification type, and
 * device-settings clicks go straight to the navigator.
 */
package com.calnovo.app.profile.preferences.notification.presentation.push

import analytics.ProfileAnalytics
import androidx.lifecycle.viewModelScope
import base.BaseViewModel
import com.calnovo.app.profile.preferences.notification.domain.push.PushNotificationType
import com.calnovo.app.profile.preferences.notification.domain.push.PushNotificationsInteractor
import com.calnovo.core.domain.interactor.state.InteractorState
import dagger.hilt.android.lifecycle.HiltViewModel
import failure.Failure
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import navigation.ProfileNavigator

@HiltViewModel
class PushNotificationsViewModel @Inject constructor(
    interactor: PushNotificationsInteractor,
    private val profileNavigator: ProfileNavigator,
    private val analytics: ProfileAnalytics,
) : BaseViewModel() {

    /**
     * With no replay or buffer, emit waits until the interactor's collector takes each event, and
     * an event emitted while nothing collects is lost.
     */
    private val reload = MutableSharedFlow<Unit>()
    private val changePushNotification = MutableSharedFlow<Pair<PushNotificationType, Boolean>>()
    private val refreshPushNotificationsStatus = MutableSharedFlow<Unit>()

    val state: StateFlow<InteractorState<PushNotificationsInteractor.State, Failure<Throwable>>> = interactor(
        reload,
        changePushNotification,
        refreshPushNotificationsStatus,
    ).stateIn(InteractorState())

    fun onDeviceSettingsClick() {
        profileNavigator.navigateToNotificationsDeviceSettings()
    }

    /**
     * The change is emitted before analytics is tracked, so tracking happens only after the event
     * is handed on. Any new PushNotificationType needs its own branch here to be tracked.
     */
    fun onPushNotificationChange(type: PushNotificationType, value: Boolean) {
        viewModelScope.launch {
            changePushNotification.emit(type to value)

            when (type) {
                PushNotificationType.PROMOTIONS -> {
                    analytics.trackPromotionsNotificationsChange(value)
                }

                PushNotificationType.NEW_ISSUE_AVAILABLE -> {
                    analytics.trackNewIssueNotificationsChange(value)
                }

                PushNotificationType.CONTENT_DISCOVERY -> {
                    analytics.trackContentDiscoveryNotificationsChange(value)
                }
            }
        }
    }

    fun refreshPushNotificationsStatus() {
        viewModelScope.launch { refreshPushNotificationsStatus.emit(Unit) }
    }

    fun reload() {
        viewModelScope.launch { reload.emit(Unit) }
    }
}
