/*
 * Shows a screen where the user starts a library sync, and reports the result in a snackbar.
 * onCreate sets the composable content, and SyncLibraryScreen gets the Hilt view model and
 * collects its UI state. It maps the state's snackbar event to a message and shows it from an
 * event effect. SyncLibraryContent draws the layout from the state alone and sends clicks back to
 * the view model as UI events. One remembered SnackbarHostState is shared by the effect and the
 * Scaffold's snackbar host, so messages appear in that host.
 */
package com.calnovo.app.profile.preferences.libraryandstorage.synclibrary.presentation

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.SnackbarResult
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import button.ZinioButton

import com.calnovo.app.R
import com.calnovo.app.base.presentation.util.WindowSize
import com.calnovo.app.base.presentation.util.noRippleClickable
import com.calnovo.app.base.presentation.util.rememberWindowSizeClass
import com.calnovo.app.profile.preferences.libraryandstorage.synclibrary.presentation.viewmodel.SyncLibraryViewModel
import com.calnovo.app.profile.preferences.libraryandstorage.synclibrary.presentation.viewmodel.SyncLibraryViewModel.SyncLibraryErrorEvents
import com.calnovo.app.profile.preferences.libraryandstorage.synclibrary.presentation.viewmodel.SyncLibraryViewModel.SyncLibraryUiEvent
import com.calnovo.app.profile.preferences.libraryandstorage.synclibrary.presentation.viewmodel.SyncLibraryViewModel.SyncLibraryUiState
import com.calnovo.core.presentation.compose.component.event.EventEffect
import com.calnovo.sdk.R as SdkR

import dagger.hilt.android.AndroidEntryPoint

import snackbar.ZinioSnackBar

import theme.ZinioComposeTheme
import theme.ZinioTheme
import theme.setContent

import topbar.ZinioTopBar
import topbar.ZinioTopBarBackButton

/**
 * Hilt needs this annotation on the activity before hiltViewModel can resolve the view model here.
 */
@AndroidEntryPoint
class SyncLibraryActivity : SyncLibraryBaseActivity() {

    companion object {
        const val REQUEST_CODE_SYNC_LIBRARY = 1008

        /**
         * Builds an explicit intent with no extras; the screen needs no arguments to start.
         */
        fun getCallingIntent(context: Context): Intent =
            Intent(context, SyncLibraryActivity::class.java)
    }

    @Composable
    private fun SyncLibraryScreen() {
        // The view model is taken from the current ViewModelStoreOwner, so its state survives
        // configuration changes.
        val viewModel: SyncLibraryViewModel = hiltViewModel()
        // Collection stops while the activity is below STARTED, so no updates arrive while it is
        // in the background.
        val uiState by viewModel.uiState.collectAsStateWithLifecycle()
        val windowSize = rememberWindowSizeClass()
        // remember keeps the same host across recompositions, so a snackbar that is showing is not
        // lost when the state changes.
        val snackbarHostState = remember { SnackbarHostState() }
        // showSnackBar can be null, and its value is a pair: the first item says whether to show
        // it, the second gives the event kind. Both checks must pass before anything is shown.
        if (uiState.showSnackBar != null && uiState.showSnackBar!!.value.first) {
            // The when is exhaustive over the three event kinds, so a new kind needs a branch here
            // or this will not compile.
            val failureMessageRes = when (uiState.showSnackBar!!.value.second) {
                SyncLibraryErrorEvents.UNEXPECTED_ERROR -> R.string.unexpected_error
                SyncLibraryErrorEvents.NETWORK_ERROR -> R.string.network_error
                SyncLibraryErrorEvents.SYNC_LIBRARY_SUCCESS -> R.string.sync_library_success
            }

            // showSnackbar suspends, so it must run in this effect's coroutine block and not in
            // the plain composable body. The effect is keyed on the event object.
            EventEffect(uiState.showSnackBar!!) {
                // The check uses the resource id: both error messages get a short snackbar with no
                // action.
                if (failureMessageRes != R.string.sync_library_success) {
                    snackbarHostState.showSnackbar(getString(failureMessageRes))
                } else {
                    // A successful sync offers a shortcut to the library
                    val result = snackbarHostState.showSnackbar(
                        message = getString(failureMessageRes),
                        actionLabel = getString(SdkR.string.zsdk_go_to_library),
                        duration = SnackbarDuration.Long
                    )

                    // showSnackbar returns only after the snackbar is dismissed or its action is
                    // tapped, and only the action navigates to the library.
                    when (result) {
                        SnackbarResult.ActionPerformed -> viewModel.navigateToLibrary()
                        SnackbarResult.Dismissed -> Unit
                    }
                }
            }
        }

        // The content gets state and callbacks but not the view model, so it can be rendered on
        // its own, as the preview does.
        SyncLibraryContent(
            uiState = uiState,
            onEvent = viewModel::onEvent,
            windowSize = windowSize,
            snackbarHostState = snackbarHostState
        )
    }

    @Composable
    private fun SyncLibraryContent(
        uiState: SyncLibraryUiState,
        onEvent: (SyncLibraryUiEvent) -> Unit,
        windowSize: WindowSize,
        snackbarHostState: SnackbarHostState
    ) {
        // The back button goes through onBackPressedDispatcher, so any registered back callbacks
        // run just as they do for system back.
        Scaffold(
            topBar = {
                ZinioTopBar(
                    title = {},
                    navigationIcon = {
                        ZinioTopBarBackButton(onBack = { onBackPressedDispatcher.onBackPressed() })
                    }
                )
            },
            snackbarHost = {
                ZinioSnackBar(
                    snackBarHostState = snackbarHostState,
                    windowSize = windowSize
                )
            },
            content = { paddingValues ->
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(color = ZinioTheme.colors.primaryBackground)
                        .padding(paddingValues),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Spacer(modifier = Modifier.height(28.dp))
                    Text(
                        text = stringResource(R.string.sync_your_library_text),
                        modifier = Modifier.padding(horizontal = 32.dp),
                        color = ZinioTheme.colors.primaryText,
                        textAlign = TextAlign.Center,
                        style = ZinioTheme.typography.paragraph.copy(fontWeight = FontWeight.Bold)
                    )
                    Spacer(modifier = Modifier.height(16.dp))
                    Text(
                        text = stringResource(R.string.sync_your_library_important),
                        modifier = Modifier.padding(horizontal = 32.dp),
                        color = ZinioTheme.colors.primaryText,
                        textAlign = TextAlign.Center,
                        style = ZinioTheme.typography.paragraph.copy(fontWeight = FontWeight.Bold)
                    )
                    Spacer(modifier = Modifier.height(32.dp))
                    // The label and loading flag come from state, so the view model controls what
                    // the button shows while a sync runs.
                    ZinioButton(
                        buttonText = stringResource(uiState.buttonStringResource),
                        isLoading = uiState.isLoading,
                        onClick = { onEvent(SyncLibraryUiEvent.OnSyncClick) }
                    )
                    Spacer(modifier = Modifier.height(24.dp))
                    // The clickable modifier comes before padding, so the padded area also takes
                    // taps for the help link.
                    Text(
                        text = stringResource(R.string.sync_library_faqs_and_help),
                        modifier = Modifier
                            .noRippleClickable { onEvent(SyncLibraryUiEvent.OnFaqsAndHelpClick) }
                            .padding(horizontal = 32.dp),
                        color = ZinioTheme.colors.link,
                        style = ZinioTheme.typography.body
                    )
                }
            }
        )
    }

    /**
     * Renders the content with a default UI state, a compact window size and a new host, with no
     * view model or events.
     */
    @Composable
    private fun SyncLibraryContentPrev() {
        ZinioComposeTheme {
            SyncLibraryContent(
                uiState = SyncLibraryUiState(),
                onEvent = {},
                windowSize = WindowSize.Compact,
                snackbarHostState = SnackbarHostState()
            )
        }
    }

    /**
     * Content is set after super.onCreate, which is where Hilt injects an entry-point activity.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContent {
            SyncLibraryScreen()
        }
    }
}
