/*
 * Shows a settings screen where the user switches email notification types on and off, and wires
 * it to a view model that turns user events into screen state. The activity hosts the screen and
 * collects the view model's state with lifecycle awareness. The screen calls back with reload and
 * toggle events. The view model emits those events into shared flows passed to the interactor,
 * whose output becomes a state flow. A toggle changes nothing on screen until the interactor emits
 * new state.
 */
package com.calnovo.app.profile.preferences.notification.presentation.email

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.compose.foundation.layout.Column
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Scaffold
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewModelScope
import base.BaseViewModel

import com.calnovo.app.R
import com.calnovo.app.base.presentation.components.SnackbarHostWithWindowSize
import com.calnovo.app.base.presentation.util.WindowSize
import com.calnovo.app.base.presentation.util.rememberWindowSizeClass
import com.calnovo.app.profile.preferences.main.presentation.components.SwitchPreferenceItemRow
import com.calnovo.app.profile.preferences.notification.domain.email.EmailNotificationType
import com.calnovo.app.profile.preferences.notification.domain.email.EmailNotificationsInteractor
import com.calnovo.core.domain.interactor.state.InteractorState
import com.calnovo.core.presentation.compose.component.state.ErrorSnackbar
import com.calnovo.core.presentation.compose.component.state.LoadingStateContent
import com.calnovo.app.profile.preferences.notification.presentation.push.BaseNotificationsActivity
import com.calnovo.core.presentation.compose.component.state.ProfileErrorContent
import dagger.hilt.android.lifecycle.HiltViewModel

import failure.Failure

import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import theme.DevicePreviewsThemeSurface
import theme.ZinioTheme
import theme.setContent

/**
 * Holds no state of its own: it draws whatever state it is given and sends every user action out
 * through the callbacks, so the caller owns all changes.
 */
@Suppress("LongMethod")
@Composable
private fun EmailNotificationsScreen(
    windowSize: WindowSize,
    state: InteractorState<EmailNotificationsInteractor.Success, Failure<Throwable>>,
    onChange: (EmailNotificationType, Boolean) -> Unit,
    onReload: () -> Unit,
    onNavigateUp: () -> Unit
) {
    // Remembered so that one host instance survives recomposition; the scaffold and the error
    // snackbar must share it for the error message to show.
    val snackbarHostState = remember { SnackbarHostState() }
    Scaffold(
        scaffoldState = rememberScaffoldState(snackbarHostState = snackbarHostState),
        topBar = {
            TopAppBar(
                title = {
                    Text(style = ZinioTheme.typography.titleMedium, text = stringResource(R.string.profile_preferences_notifications_email_recordings_title))
                },
                navigationIcon = {
                    IconButton(onClick = onNavigateUp) {
                        Icon(
                            Icons.AutoMirrored.Default.ArrowBack,
                            contentDescription = stringResource(R.string.profile_preferences_back_content_description),
                            tint = ZinioTheme.contentColors.primary
                        )
                    }
                },
                backgroundColor = ZinioTheme.backgroundColors.primary,
                elevation = 2.dp
            )
        },
        snackbarHost = { SnackbarHostWithWindowSize(it, windowSize) }
    ) {
        // On failure, both the full error view with its reload action and a snackbar are shown,
        // each fed the same failure.
        LoadingStateContent(
            state = state,
            // Shows the loading indicator while a preference change is being saved
            isProcessing = { it.data?.isProcessingChange == true },
            failureContent = { failure ->
                ProfileErrorContent(failure = failure.error, onReload = onReload)
                ErrorSnackbar(snackbarHostState, failure)
            },
            successContent = { success ->
                Column {
                    // Entries with a null value get no row, so with PROMOTIONS to true and
                    // NEW_ISSUES to null only the promotions switch appears; the order of rows
                    // follows the map's iteration order.
                    success.userHasEmailNotifications.forEach { (type, isActive) ->
                        isActive?.let {
                            SwitchPreferenceItemRow(
                                title = stringResource(
                                    when (type) {
                                        // The when is used as a value over the enum, so adding a
                                        // new EmailNotificationType fails to compile until both
                                        // this and the description branch handle it.
                                        EmailNotificationType.PROMOTIONS -> R.string.profile_preferences_notifications_email_marketing_title
                                        EmailNotificationType.NEW_ISSUES -> R.string.profile_preferences_notifications_email_new_issue_title
                                    }
                                ),
                                description = stringResource(
                                    when (type) {
                                        EmailNotificationType.PROMOTIONS -> R.string.profile_preferences_notifications_marketing_description
                                        EmailNotificationType.NEW_ISSUES -> R.string.profile_preferences_notifications_new_issue_description
                                    }
                                ),
                                checked = isActive,
                                onCheckedChange = { onChange(type, it) },
                            )
                        }
                    }
                }
            }
        )
    }
}

/**
 * Sample state with both types enabled and no-op callbacks, used to render the screen in isolation
 * inside the preview theme surface.
 */
@Composable
private fun EmailNotificationsScreenPrev() {
    DevicePreviewsThemeSurface {
        EmailNotificationsScreen(
            windowSize = WindowSize.Compact,
            state = InteractorState(
                data = EmailNotificationsInteractor.Success(
                    userHasEmailNotifications = mapOf(
                        EmailNotificationType.PROMOTIONS to true,
                        EmailNotificationType.NEW_ISSUES to true,
                    )
                )
            ),
            onChange = { _, _ -> },
            onReload = {},
            onNavigateUp = {}
        )
    }
}

/**
 * Turns UI events into interactor input and exposes the interactor's output as state that the
 * activity observes.
 */
@HiltViewModel
class EmailNotificationsViewModel @Inject constructor(
    interactor: EmailNotificationsInteractor,
) : BaseViewModel() {
    /**
     * Created with no replay, so an event emitted while nothing collects this flow is dropped
     * rather than queued.
     */
    private val reload = MutableSharedFlow<Unit>()
    private val changeEmailNotification = MutableSharedFlow<Pair<EmailNotificationType, Boolean>>()

    /**
     * Starts from an empty InteractorState until the interactor emits its first value.
     */
    val state: StateFlow<InteractorState<EmailNotificationsInteractor.Success, Failure<Throwable>>> =
        interactor(reload, changeEmailNotification).stateIn(InteractorState())

    /**
     * Emission is a suspending call, so it runs in viewModelScope; the coroutine is cancelled if
     * the view model is cleared first.
     */
    fun onEmailNotificationChange(type: EmailNotificationType, value: Boolean) {
        viewModelScope.launch { changeEmailNotification.emit(type to value) }
    }

    fun reload() {
        viewModelScope.launch { reload.emit(Unit) }
    }
}

/**
 * Entry point for the email notifications screen; the base activity supplies shared setup before
 * onCreate sets the content.
 */
class EmailNotificationsActivity : BaseNotificationsActivity() {
    /**
     * Resolved lazily on first access and kept across configuration changes, so the state flow is
     * not rebuilt on rotation.
     */
    private val vm: EmailNotificationsViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            // Collection pauses while the activity is below STARTED, so no state is gathered while
            // it is in the background.
            val state by vm.state.collectAsStateWithLifecycle()
            EmailNotificationsScreen(
                windowSize = rememberWindowSizeClass(),
                state = state,
                onChange = vm::onEmailNotificationChange,
                onReload = vm::reload,
                onNavigateUp = { onBackPressedDispatcher.onBackPressed() },
            )
        }
    }

    companion object {
        /**
         * Builds an explicit intent with no extras; callers only need a Context to open this
         * screen.
         */
        fun getCallingIntent(context: Context): Intent = Intent(context, EmailNotificationsActivity::class.java)
    }
}
