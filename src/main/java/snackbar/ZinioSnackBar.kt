/*
 * Shows the host state's snackbars across the full width when the window size is Compact, and
 * otherwise caps them at 480 dp wide.
 */
package snackbar

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.calnovo.app.base.presentation.util.WindowSize

@Composable
fun ZinioSnackBar(snackBarHostState: SnackbarHostState, windowSize: WindowSize) {
    SnackbarHost(
        hostState = snackBarHostState,
        modifier = if (windowSize == WindowSize.Compact) Modifier.fillMaxWidth() else Modifier.widthIn(max = 480.dp),
    )
}
