/*
 * Renders an InteractorState and its failures in Compose. LoadingStateContent picks one branch by
 * precedence (failure, then data, then loading) and emits nothing when none holds. BoxMessage and
 * Snackbar both fall back to the unexpected_error string when the error's message is missing.
 * ProfileErrorContent and ErrorSnackbar only forward to them.
 */
package com.calnovo.core.presentation.compose.component.state

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.calnovo.app.R
import com.calnovo.core.domain.interactor.state.InteractorState
import failure.Failure

/**
 * Shows the failure, else the data (with a progress bar while isProcessing), else a spinner while
 * loading.
 */
@Composable
fun <T, F> LoadingStateContent(
    state: InteractorState<T, F>,
    isProcessing: (InteractorState<T, F>) -> Boolean,
    failureContent: @Composable (F) -> Unit,
    successContent: @Composable (T) -> Unit,
) {
    val failure = state.failure
    val data = state.data
    // Order matters: a state with both data and a failure shows the failure, and a state with data
    // while isLoading is true shows the data, not the spinner. A state with no data, no failure
    // and isLoading false renders nothing.
    when {
        failure != null -> failureContent(failure)
        data != null -> Column {
            // The bar sits above the content, so the data stays visible while later work runs.
            if (isProcessing(state)) LinearProgressIndicator(Modifier.fillMaxWidth())
            successContent(data)
        }
        state.isLoading -> Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            CircularProgressIndicator()
        }
    }
}

@Composable
fun BoxMessage(error: Throwable, onRetry: () -> Unit) {
    Column(
        modifier = Modifier.fillMaxWidth().padding(24.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // A blank message such as "   " counts as missing, the same as null.
        Text(text = error.message?.takeIf { it.isNotBlank() } ?: stringResource(R.string.unexpected_error))
        TextButton(onClick = onRetry) { Text(text = stringResource(R.string.retry)) }
    }
}

@Composable
fun ProfileErrorContent(failure: Throwable, onReload: () -> Unit) = BoxMessage(failure, onReload)

/** Shows the failure's message once in the given host. */
@Composable
fun Snackbar(hostState: SnackbarHostState, failure: Failure<Throwable>) {
    val message = failure.error.message?.takeIf { it.isNotBlank() } ?: stringResource(R.string.unexpected_error)
    // The effect is keyed on the failure, so a recomposition alone does not show the message
    // again. Only a failure not equal to the last one restarts the effect.
    LaunchedEffect(failure) { hostState.showSnackbar(message) }
}

@Composable
fun ErrorSnackbar(hostState: SnackbarHostState, failure: Failure<Throwable>) = Snackbar(hostState, failure)
