/*
 * Streams the user's email-notification settings as interactor states from one channelFlow, which
 * does a first load and then serves reloads and changes in two coroutines. Both write the shared
 * success, the last data sendResult returned; a change builds on it and is skipped while it is
 * null.
 */
package com.calnovo.app.profile.preferences.notification.domain.email

import com.calnovo.core.domain.interactor.state.InteractorState
import com.calnovo.core.domain.interactor.state.sendResult
import com.calnovo.data.repository2.ZenithIdentityRepository
import com.calnovo.data.source.network.zenith.identity.io.input.UserPreferencesInput.EmailNotification
import failure.Failure
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.launch

enum class EmailNotificationType { PROMOTIONS, NEW_ISSUES }

/**
 * The user's email settings: loaded first and on each reload; each change is sent alone, shown as
 * processing, then with its new value.
 */
class EmailNotificationsInteractor @Inject constructor(
    private val identityRepository: ZenithIdentityRepository,
) {
    data class Success(
        val userHasEmailNotifications: Map<EmailNotificationType, Boolean?>,
        val isProcessingChange: Boolean = false,
    )

    operator fun invoke(
        reload: Flow<Unit>,
        changeEmailNotification: Flow<Pair<EmailNotificationType, Boolean>>,
    ): Flow<InteractorState<Success, Failure<Throwable>>> = channelFlow {
        var success: Success? = null
        suspend fun load() {
            send(InteractorState(isLoading = true))
            success = sendResult {
                // A missing preferences object gives an empty map, so every type then maps to
                // null.
                val emails = identityRepository.retrieveUserPreferences().first?.emailNotifications.orEmpty()
                // Types the server did not list stay null; for example a server map holding only
                // promotions true gives PROMOTIONS to true and NEW_ISSUES to null.
                Success(EmailNotificationType.entries.associateWith { emails[it.setting] })
            }
        }
        /**
         * The first load finishes before either collector is launched.
         */
        load()
        launch { reload.collect { load() } }
        launch {
            changeEmailNotification.collect { (type, enabled) ->
                val current = success ?: return@collect
                send(InteractorState(data = current.copy(isProcessingChange = true)))
                success = sendResult {
                    // Only the argument of the changed type is non-null; for example (PROMOTIONS,
                    // false) sends promotionsEmail false and newIssueEmail null.
                    identityRepository.updateUserNotifications(
                        promotionsEmail = enabled.takeIf { type == EmailNotificationType.PROMOTIONS },
                        newIssueEmail = enabled.takeIf { type == EmailNotificationType.NEW_ISSUES },
                    )
                    // Copied from the stored value, not the processing one just sent, so
                    // isProcessingChange is back to false.
                    current.copy(userHasEmailNotifications = current.userHasEmailNotifications + (type to enabled))
                }
            }
        }
    }

    private val EmailNotificationType.setting
        get() = when (this) {
            EmailNotificationType.PROMOTIONS -> EmailNotification.PROMOTIONS
            EmailNotificationType.NEW_ISSUES -> EmailNotification.NEW_ISSUE_PUBLISHED
        }
}
