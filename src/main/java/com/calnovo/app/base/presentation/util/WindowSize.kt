/*
 * Holds Compose window helpers. It sorts the screen width into three size classes, adds a click
 * modifier with no ripple, and formats a price in a given currency using the device's default
 * number format.
 */
package com.calnovo.app.base.presentation.util

import android.app.Activity
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import java.text.NumberFormat
import java.util.Currency

enum class WindowSize { Compact, Medium, Expanded }

/** The width class of the activity's window: under 600dp compact, under 840dp medium. */
@Composable
fun rememberWindowSizeClass(activity: Activity = LocalContext.current as Activity): WindowSize {
    val widthDp = LocalConfiguration.current.screenWidthDp
    // Keyed on the activity and width, so the class is recomputed only when one of them changes.
    // For example, 700dp gives Medium and 840dp gives Expanded.
    return remember(activity, widthDp) {
        when {
            widthDp < 600 -> WindowSize.Compact
            widthDp < 840 -> WindowSize.Medium
            else -> WindowSize.Expanded
        }
    }
}

fun Modifier.noRippleClickable(onClick: () -> Unit): Modifier = composed {
    // A null indication drops the ripple, and the remembered interaction source keeps one instance
    // across recompositions.
    clickable(indication = null, interactionSource = remember { MutableInteractionSource() }, onClick = onClick)
}

/** The price in this currency, in the device's number format, e.g. "$0.99". */
fun Currency.formatPrice(price: Double): String =
    NumberFormat.getCurrencyInstance().also { it.currency = this }.format(price)
