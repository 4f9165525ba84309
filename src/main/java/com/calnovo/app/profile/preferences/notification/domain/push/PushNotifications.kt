/*
 * Streams the user's push-notification settings, together with whether the device lets the app
 * post notifications, as interactor states from one channelFlow. After a first load, three
 * coroutines serve reloads, device-status refreshes and setting changes, and all of them write the
 * shared state, the last data sendResult returned. Refreshes and changes build on that state and
 * are skipped while it is null.
 */
package com.calnovo.app.profile.preferences.notification.domain.push

import android.app.Application
import androidx.core.app.NotificationManagerCompat
import com.calnovo.core.domain.interactor.state.InteractorState
import com.calnovo.core.domain.interactor.state.sendResult
import com.calnovo.data.repository2.ZenithIdentityRepository
import com.calnovo.data.source.network.zenith.identity.io.input.UserPreferencesInput.PushNotification
import failure.Failure
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.launch

enum class PushNotificationType { PROMOTIONS, NEW_ISSUE_AVAILABLE, CONTENT_DISCOVERY }

/**
 * The user's push settings and whether the device lets the app notify: loaded first and on each
 * reload, the device status read again on each refresh; each change is sent alone, shown as
 * processing, then with its new value.
 */
class PushNotificationsInteractor @Inject constructor(
    private val application: Application,
    private val identityRepository: ZenithIdentityRepository,
) {
    /**
     * The has-flags tell whether the server listed a type at all; pushNotificationsState holds
     * that type's value.
     */
    data class State(
        val arePushNotificationsEnabled: Boolean,
        val hasPushPromotions: Boolean,
        val hasPushContentDiscovery: Boolean,
        val hasPushNewIssuePublished: Boolean,
        val pushNotificationsState: PushNotificationsState,
        val isProcessingChange: Boolean = false,
    )

    data class PushNotificationsState(
        val pushPromotions: Boolean,
        val pushContentDiscovery: Boolean,
        val pushNewIssuePublished: Boolean,
    )

    operator fun invoke(
        reload: Flow<Unit>,
        changePushNotification: Flow<Pair<PushNotificationType, Boolean>>,
        refreshPushNotificationsStatus: Flow<Unit>,
    ): Flow<InteractorState<State, Failure<Throwable>>> = channelFlow {
        var state: State? = null
        suspend fun load() {
            send(InteractorState(isLoading = true))
            state = sendResult {
                // A missing preferences object gives an empty map, so every flag and value below
                // becomes false.
                val push = identityRepository.retrieveUserPreferences().first?.pushNotifications.orEmpty()
                // For example a server map holding only PROMOTIONS to false gives
                // hasPushPromotions true and pushPromotions false, while the other two types get
                // false for both.
                State(
                    arePushNotificationsEnabled = areNotificationsEnabled(),
                    hasPushPromotions = PushNotification.PROMOTIONS in push,
                    hasPushContentDiscovery = PushNotification.CONTENT_DISCOVERY in push,
                    hasPushNewIssuePublished = PushNotification.NEW_ISSUE_PUBLISHED in push,
                    pushNotificationsState = PushNotificationsState(
                        pushPromotions = push[PushNotification.PROMOTIONS] == true,
                        pushContentDiscovery = push[PushNotification.CONTENT_DISCOVERY] == true,
                        pushNewIssuePublished = push[PushNotification.NEW_ISSUE_PUBLISHED] == true,
                    ),
                )
            }
        }
        load()
        launch { reload.collect { load() } }
        launch {
            // Only re-reads the device setting and sends no loading state first; server values and
            // has-flags stay as they were.
            refreshPushNotificationsStatus.collect {
                val current = state ?: return@collect
                state = sendResult { current.copy(arePushNotificationsEnabled = areNotificationsEnabled()) }
            }
        }
        launch {
            changePushNotification.collect { (type, enabled) ->
                val current = state ?: return@collect
                // The processing copy is only sent; state keeps the unflagged value, so the result
                // built below has isProcessingChange false.
                send(InteractorState(data = current.copy(isProcessingChange = true)))
                state = sendResult {
                    // Only the argument of the changed type is non-null; NEW_ISSUE_AVAILABLE goes
                    // to newIssuePushNotification.
                    identityRepository.updateUserNotifications(
                        promotionsPush = enabled.takeIf { type == PushNotificationType.PROMOTIONS },
                        contentDiscoveryPush = enabled.takeIf { type == PushNotificationType.CONTENT_DISCOVERY },
                        newIssuePushNotification = enabled.takeIf { type == PushNotificationType.NEW_ISSUE_AVAILABLE },
                    )
                    // Only the value of the changed type is replaced; the has-flags and the device
                    // status stay as captured in current.
                    val values = current.pushNotificationsState
                    current.copy(
                        pushNotificationsState = when (type) {
                            PushNotificationType.PROMOTIONS -> values.copy(pushPromotions = enabled)
                            PushNotificationType.CONTENT_DISCOVERY -> values.copy(pushContentDiscovery = enabled)
                            PushNotificationType.NEW_ISSUE_AVAILABLE -> values.copy(pushNewIssuePublished = enabled)
                        },
                    )
                }
            }
        }
    }

    /**
     * Read through NotificationManagerCompat with the application context, so it gives the app's
     * setting at the moment of the call.
     */
    private fun areNotificationsEnabled() = NotificationManagerCompat.from(application).areNotificationsEnabled()
}
