/*
 * Bundles composable pieces for the push-notifications screen: a title text, a back-arrow icon and
 * a preview that renders PushNotificationsScreen with fixed data. The private composables hold the
 * content, and the internal vals wrap them as plain `@Composable () -> Unit` values that can be
 * passed wherever a composable slot is expected. The preview has no interactor behind it, so it
 * only shows the one state built inline.
 */
package com.calnovo.app.profile.preferences.notification.presentation.push

import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.calnovo.app.R
import com.calnovo.app.base.presentation.util.WindowSize
import com.calnovo.app.profile.preferences.notification.domain.push.PushNotificationsInteractor
import com.calnovo.core.domain.interactor.state.InteractorState
import theme.AppTheme

@Suppress("ktlint:standard:function-naming")
object PushNotificationsComposables {
    @Composable
    private fun BackButtonComposable() {
        // stringResource only works during composition, so the label is read here inside the
        // composable rather than stored on the object.
        val searchBackButtonDescription = stringResource(R.string.a11y_back_button_search)
        // The icon has no click handling of its own; any tap behaviour has to come from whatever
        // wraps it.
        Icon(
            imageVector = Icons.AutoMirrored.Filled.ArrowBack,
            contentDescription = searchBackButtonDescription
        )
    }

    /**
     * Renders only at WindowSize.Medium; checking another layout means changing the windowSize
     * argument below.
     */
    @Composable
    private fun PushNotificationsScreenComposable() {
        // Fixed state with every push setting on and nothing processing; all callbacks do nothing,
        // so taps leave the state unchanged.
        PushNotificationsScreen(
            windowSize = WindowSize.Medium,
            state =
                InteractorState(
                    data =
                        PushNotificationsInteractor.State(
                            arePushNotificationsEnabled = true,
                            hasPushPromotions = true,
                            hasPushContentDiscovery = true,
                            hasPushNewIssuePublished = true,
                            pushNotificationsState = PushNotificationsInteractor.PushNotificationsState(
                                pushPromotions = true,
                                pushContentDiscovery = true,
                                pushNewIssuePublished = true
                            )
                        )
                ),
            onBackPressed = { },
            onChange = { _, _ -> },
            onDeviceSettingsClick = { },
            reload = { }
        )
    }

    /**
     * Colour and typography come from AppTheme, so the title follows the active theme rather than
     * fixed values.
     */
    internal val titleText: @Composable () -> Unit = {
        Text(
            text = stringResource(R.string.profile_preferences_notifications_push),
            color = AppTheme.colors.outlinedContentColor,
            style = AppTheme.typography.captionBold
        )
    }

    /**
     * Exposes the private back button outside the object without making the composable function
     * itself visible.
     */
    internal val backButton: @Composable () -> Unit = {
        BackButtonComposable()
    }

    /**
     * Same wrapping for the fixed-state screen, giving callers a ready preview of the full layout.
     */
    internal val screenPreview: @Composable () -> Unit = {
        PushNotificationsScreenComposable()
    }
}
