/*
 * Wraps Material 3's top app bar and provides a back button whose content description comes from a
 * string resource.
 */
package topbar

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.calnovo.app.R

/**
 * TopAppBar is marked experimental in Material 3, which makes the opt-in necessary.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ZinioTopBar(title: @Composable () -> Unit, navigationIcon: @Composable () -> Unit) {
    TopAppBar(title = title, navigationIcon = navigationIcon)
}

@Composable
fun ZinioTopBarBackButton(onBack: () -> Unit) {
    IconButton(onClick = onBack) {
        // This accessibility text is what screen readers announce for the arrow icon.
        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = stringResource(R.string.a11y_back_button_search))
    }
}
