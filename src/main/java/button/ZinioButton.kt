/*
 * Draws a Material 3 button with a text label and, while loading, a small spinner before it.
 */
package button

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun ZinioButton(buttonText: String, isLoading: Boolean, onClick: () -> Unit) {
    Button(onClick = onClick) {
        // The padding falls inside the 16dp size, and onClick is still passed while loading.
        if (isLoading) CircularProgressIndicator(modifier = Modifier.size(16.dp).padding(end = 4.dp))
        Text(text = buttonText)
    }
}
