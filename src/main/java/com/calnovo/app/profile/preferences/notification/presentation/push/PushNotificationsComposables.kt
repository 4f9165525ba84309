package com.calnovo.app.profile.preferences.notification.presentation.push

import R.j1_2
import R.m0_2
import Sa.v_2
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.calnovo.app.R
import com.calnovo.app.base.presentation.util.WindowSize
import com.calnovo.app.profile.preferences.notification.domain.NotificationTypes
import com.calnovo.app.profile.preferences.notification.domain.push.PushNotificationsInteractor
import com.calnovo.core.domain.interactor.state.InteractorState

@Suppress("ktlint:standard:function-naming")
object PushNotificationsComposables {
    @Composable
    private fun BackButtonComposable() {
        // Read through stringResource so the description follows the current locale.
        val searchBackButtonDescription = stringResource(R.string.a11y_back_button_search)
        m0_2(
            imageVector = U.a_2.a(S.b_2.a.a()),
            contentDescription = searchBackButtonDescription
        )
    }

    @Composable
    private fun PushNotificationsScreenComposable() {
        // Every channel is on, so the screen is shown with all notification types enabled.
        val pushNotificationTypes =
            NotificationTypes(
                emailEnabled = true,
                pushEnabled = true,
                smsEnabled = true
            )

        // Fixed state with every alert on and loading false; all callbacks do nothing, so taps
        // leave the state unchanged.
        PushNotificationsScreen(
            windowSize = WindowSize.Medium,
            state =
                InteractorState(
                    data =
                        PushNotificationsInteractor.State(
                            allEnabled = true,
                            userAlertEnabled = true,
                            connectedAlertEnabled = true,
                            currentPushNotificationTypes = pushNotificationTypes,
                            loading = false
                        )
                ),
            onBackClick = { },
            onClick = { _, _ -> },
            onSettingsClick = { },
            onDismiss = { }
        )
    }

    /**
     * Internal so other files in the module can reuse these composable blocks; each wraps a single
     * call.
     */
    internal val lambda1: @Composable () -> Unit = {
        j1_2(
            text = stringResource(R.string.profile_preferences_notifications_push),
            color = v_2.a.r,
            style = v_2.c.h
        )
    }

    internal val lambda2: @Composable () -> Unit = {
        BackButtonComposable()
    }

    internal val lambda3: @Composable () -> Unit = {
        PushNotificationsScreenComposable()
    }
}
