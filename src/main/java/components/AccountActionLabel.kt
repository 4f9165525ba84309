/*
 * Shows a label with a text button beside it on one row, both centred vertically. Tapping the
 * button calls onSignUpClicked, and the caller supplies both texts and the modifier.
 */
package components

import androidx.compose.foundation.layout.Row
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

@Composable
fun AccountActionLabel(
    modifier: Modifier,
    havingAccountLabel: String,
    signUpButtonText: String,
    onSignUpClicked: () -> Unit,
) {
    Row(modifier = modifier, verticalAlignment = Alignment.CenterVertically) {
        Text(text = havingAccountLabel)
        TextButton(onClick = onSignUpClicked) { Text(text = signUpButtonText) }
    }
}
