/*
 * Renders the push-notification preferences page as a Scaffold with a back-arrow top bar and a
 * window-size-aware snackbar host, whose body hands the interactor state to LoadingStateContent.
 * On failure it shows a message box wired to reload and posts the failure to the snackbar; on
 * success it lays out a column with a settings banner, shown only while push notifications are
 * disabled, and up to three switch rows. Each switch reports its PushNotificationType and new
 * value through onChange. The screen keeps no preference state of its own, so the switches only
 * move when the caller supplies a new state.
 */
package com.calnovo.app.profile.preferences.notification.presentation.push

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Scaffold
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import app.R

import com.calnovo.app.base.presentation.components.SnackbarHostWithWindowSize
import com.calnovo.app.base.presentation.util.WindowSize
import com.calnovo.app.profile.preferences.main.presentation.components.SwitchPreferenceItemRow
import com.calnovo.app.profile.preferences.notification.domain.push.PushNotificationType
import com.calnovo.app.profile.preferences.notification.domain.push.PushNotificationsInteractor
import com.calnovo.core.domain.interactor.state.InteractorState
import com.calnovo.core.presentation.compose.component.state.BoxMessage
import com.calnovo.core.presentation.compose.component.state.LoadingStateContent
import com.calnovo.core.presentation.compose.component.state.Snackbar

import common.R as CommonR

import failure.Failure

import theme.AppTheme
import theme.ProvideAppTheme

/**
 * Main composable for Push Notification screen.
 *
 * @param state The current state of the interactor.
 * @param reload Lambda to reload the data.
 * @param onChange Lambda to handle notification type change.
 * @param onDeviceSettingsClick Lambda to navigate to the device settings
 * @param onBackPressed Lambda to handle back button press.
 */
@Composable
fun PushNotificationsScreen(
    windowSize: WindowSize,
    state: InteractorState<PushNotificationsInteractor.State, Failure<Throwable>>,
    reload: () -> Unit,
    onChange: (PushNotificationType, Boolean) -> Unit,
    onDeviceSettingsClick: () -> Unit,
    onBackPressed: () -> Unit,
) {
    // Remembered so the same host survives recomposition; this one instance goes both into
    // rememberScaffoldState and into the failure Snackbar, so a failure is posted to the host the
    // scaffold actually displays.
    val snackbarHostState = remember { SnackbarHostState() }
    // The snackbarHost lambda receives the scaffold's host state as it, which is snackbarHostState
    // from above, and passes it on together with windowSize.
    Scaffold(
        topBar = {
            TopAppBar(
                title = {
                    Text(text = stringResource(R.string.profile_preferences_notifications_push))
                },
                navigationIcon = {
                    IconButton(onClick = onBackPressed) {
                        // With contentDescription set to null, this icon gives accessibility
                        // services no label for the back button.
                        Icon(
                            imageVector = Icons.Filled.ArrowBack,
                            contentDescription = null,
                        )
                    }
                },
                backgroundColor = AppTheme.colors.toolbarBackground,
                elevation = 2.dp,
            )
        },
        scaffoldState = rememberScaffoldState(snackbarHostState = snackbarHostState),
        snackbarHost = {
            SnackbarHostWithWindowSize(
                hostState = it,
                windowSize = windowSize,
            )
        },
        content = {
            LoadingStateContent(
                state = state,
                isProcessing = { it.data?.isProcessingChange == true },
                failureContent = { failure ->
                    BoxMessage(failure.error, reload)
                    Snackbar(snackbarHostState, failure)
                },
            ) { success ->
                Column(
                    modifier = Modifier,
                ) {
                    // The 12dp top gap is drawn in every success layout, whether the banner or the
                    // first switch row comes next.
                    Spacer(modifier = Modifier.height(12.dp))
                    // Banner leading to the device settings while push notifications are disabled
                    if (!success.arePushNotificationsEnabled) {
                        // The Box spans the full width and is tinted with infoBackground at 10%
                        // alpha, while the inner Column keeps the banner content centered.
                        Box(
                            Modifier
                                .fillMaxWidth()
                                .background(
                                    AppTheme.colors.infoBackground.copy(alpha = 0.10f),
                                ),
                        ) {
                            Column(
                                modifier = Modifier.fillMaxWidth(),
                                horizontalAlignment = Alignment.CenterHorizontally,
                            ) {
                                Spacer(modifier = Modifier.height(14.dp))

                                // The Row only wraps its content, so the parent Column's
                                // CenterHorizontally centers the icon and title as one pair, 7dp
                                // apart.
                                Row(
                                    verticalAlignment = Alignment.CenterVertically,
                                    horizontalArrangement = Arrangement.spacedBy(7.dp),
                                ) {
                                    Icon(
                                        painter = painterResource(
                                            id = R.drawable.ic_info,
                                        ),
                                        contentDescription = null,
                                        modifier = Modifier.size(19.dp),
                                        tint = AppTheme.colors.infoIcon,
                                    )
                                    // The banner title uses the same string resource as the top
                                    // bar title.
                                    Text(
                                        text = stringResource(
                                            id = R.string.profile_preferences_notifications_push,
                                        ),
                                        style = AppTheme.typography.captionBold,
                                    )
                                }

                                Spacer(modifier = Modifier.height(9.dp))

                                // The description string is formatted with the application name as
                                // its argument; the 35dp side padding narrows the block and each
                                // line is centered.
                                Text(
                                    modifier = Modifier.padding(horizontal = 35.dp),
                                    text = stringResource(
                                        R.string.profile_preferences_notifications_push_disabled_description,
                                        stringResource(CommonR.string.application_name),
                                    ),
                                    style = AppTheme.typography.captionRegular,
                                    textAlign = TextAlign.Center,
                                )

                                // The whole text is a single link-styled, underlined span. The
                                // offset passed to onClick is ignored, so a tap anywhere on the
                                // text calls onDeviceSettingsClick.
                                ClickableText(
                                    text = AnnotatedString(
                                        text = stringResource(
                                            R.string.profile_preferences_notifications_push_disabled_link,
                                        ),
                                        spanStyle = SpanStyle(
                                            color = AppTheme.colors.link,
                                            textDecoration = TextDecoration.Underline,
                                        ),
                                    ),
                                    style = AppTheme.typography.captionRegular,
                                    onClick = { onDeviceSettingsClick() },
                                )

                                // The 14dp bottom gap matches the 14dp top gap, which keeps the
                                // banner content vertically balanced inside its tint.
                                Spacer(modifier = Modifier.height(14.dp))
                            }
                        }
                        // This 16dp gap sits inside the disabled branch, so it only separates the
                        // banner from the rows when the banner is shown.
                        Spacer(modifier = Modifier.height(16.dp))
                    }

                    // Each row renders only when its has-flag is set, so zero to three rows can
                    // appear. With all three flags false and notifications enabled, the column
                    // holds nothing but the 12dp spacer.
                    if (success.hasPushPromotions) {
                        // checked mirrors pushPromotions from the state, and a toggle forwards
                        // PROMOTIONS with the new value. The row is disabled under the same
                        // condition that shows the banner, so while push is off, the settings link
                        // is the only action left.
                        SwitchPreferenceItemRow(
                            title = stringResource(R.string.profile_preferences_notifications_push_promotions_title),
                            description = stringResource(R.string.profile_preferences_notifications_push_promotions_description),
                            checked = success.pushNotificationsState.pushPromotions,
                            onCheckedChange = { status -> onChange(PushNotificationType.PROMOTIONS, status) },
                            disabled = !success.arePushNotificationsEnabled,
                        )
                    }

                    if (success.hasPushContentDiscovery) {
                        // Follows the same pattern as the promotions row: pushContentDiscovery
                        // drives checked and toggles are reported as CONTENT_DISCOVERY, disabled
                        // while push notifications are off.
                        SwitchPreferenceItemRow(
                            title = stringResource(R.string.profile_preferences_notifications_push_content_title),
                            description = stringResource(R.string.profile_preferences_notifications_push_content_description),
                            checked = success.pushNotificationsState.pushContentDiscovery,
                            onCheckedChange = { status -> onChange(PushNotificationType.CONTENT_DISCOVERY, status) },
                            disabled = !success.arePushNotificationsEnabled,
                        )
                    }

                    if (success.hasPushNewIssuePublished) {
                        // The pushNewIssuePublished flag is paired with the NEW_ISSUE_AVAILABLE
                        // type. A toggle therefore calls onChange(NEW_ISSUE_AVAILABLE, status).
                        SwitchPreferenceItemRow(
                            title = stringResource(R.string.profile_preferences_notifications_push_new_issues_title),
                            description = stringResource(R.string.profile_preferences_notifications_push_new_issues_description),
                            checked = success.pushNotificationsState.pushNewIssuePublished,
                            onCheckedChange = { status -> onChange(PushNotificationType.NEW_ISSUE_AVAILABLE, status) },
                            disabled = !success.arePushNotificationsEnabled,
                        )
                    }
                }
            }
        },
    )
}

/**
 * This preview only exercises the loading path, since the state has isLoading set to true and
 * carries no data.
 */
@Preview
@Composable
private fun PushNotificationsScreenPrev() {
    // ProvideAppTheme wraps the screen because AppTheme.colors and AppTheme.typography are read
    // throughout it.
    ProvideAppTheme {
        // Every callback is a no-op, so taps in the preview have no effect.
        PushNotificationsScreen(
            windowSize = WindowSize.Compact,
            state = InteractorState(
                isLoading = true,
            ),
            reload = {
            },
            onChange = { _, _ ->
            },
            onDeviceSettingsClick = {

            },
            onBackPressed = {},
        )
    }
}
