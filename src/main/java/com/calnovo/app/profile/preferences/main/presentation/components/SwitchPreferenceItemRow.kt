/*
 * A settings row with a title, a description and a trailing switch, where the row itself, not the
 * switch, takes the tap and reports the requested new value.
 */
package com.calnovo.app.profile.preferences.main.presentation.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.toggleable
import androidx.compose.material.Switch
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp

/** A preference row: the whole row toggles the switch, unless it is disabled. */
@Composable
fun SwitchPreferenceItemRow(
    title: String,
    description: String,
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    disabled: Boolean = false,
) {
    // toggleable comes before padding, so the padded area is part of the tap target, and
    // Role.Switch lets the whole row read as one switch.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .toggleable(value = checked, enabled = !disabled, role = Role.Switch, onValueChange = onCheckedChange)
            .padding(horizontal = 16.dp, vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Column(modifier = Modifier.weight(1f)) {
            Text(text = title)
            Text(text = description)
        }
        // A null onCheckedChange leaves the switch for display only, so a tap is handled once, by
        // the row; enabled still greys it out when disabled.
        Switch(checked = checked, onCheckedChange = null, enabled = !disabled)
    }
}
