/*
 * Gives shared Material Compose widgets: a full-width padded button and a snackbar host whose
 * width follows the WindowSize class.
 */
package com.calnovo.app.base.presentation.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material.Button
import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.calnovo.app.base.presentation.util.WindowSize

@Composable
fun MediumButton(text: String, onClick: () -> Unit) {
    // fillMaxWidth comes before padding, so the 24dp margins are taken inside the full width
    // rather than added to it.
    Button(onClick = onClick, modifier = Modifier.fillMaxWidth().padding(horizontal = 24.dp)) {
        Text(text = text)
    }
}

/** A snackbar host that stays phone-wide on larger windows. */
@Composable
fun SnackbarHostWithWindowSize(hostState: SnackbarHostState, windowSize: WindowSize) {
    // Only Compact fills the width; Medium and Expanded are both capped at 480dp.
    SnackbarHost(
        hostState = hostState,
        modifier = if (windowSize == WindowSize.Compact) Modifier.fillMaxWidth() else Modifier.widthIn(max = 480.dp),
    )
}
