package com.calnovo.core.presentation.compose.component.event

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect

/**
 * Runs the block once for each new event instance, even when its payload equals the last one.
 */
@Composable
fun <T : Any> EventEffect(event: T, block: suspend (T) -> Unit) {
    LaunchedEffect(event) { block(event) }
}
