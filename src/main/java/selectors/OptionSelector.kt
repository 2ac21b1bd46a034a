/*
 * Draws one FilterChip per address type in a row and marks the chip that equals selectedOption.
 * The selection is not stored here. A tap only calls onOptionSelected, and the mark moves when the
 * caller passes the new selection back.
 */
package selectors

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.checkout.model.AddressType

/** The address types side by side (label and icon); the selected one is marked, a tap hands the type back. */
@Composable
fun OptionSelector(options: List<AddressType>, selectedOption: AddressType, onOptionSelected: (AddressType) -> Unit) {
    // The row does not scroll, so chips past the available width cannot be reached. Chips sit 8 dp
    // apart.
    Row(Modifier.padding(horizontal = 16.dp).fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        // Selection is tested with ==. If no option equals selectedOption, no chip is marked, and
        // an empty list draws an empty row.
        options.forEach { option ->
            FilterChip(
                selected = option == selectedOption,
                onClick = { onOptionSelected(option) },
                label = { Text(stringResource(option.label)) },
                leadingIcon = { Icon(painterResource(option.icon), contentDescription = null) },
            )
        }
    }
}
