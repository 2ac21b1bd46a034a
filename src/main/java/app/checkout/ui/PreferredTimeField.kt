/*
 * Draws the order summary's preferred-time field as a bordered, clickable row with the chosen
 * slot's string resource and a dropdown arrow; the row takes focus through the given
 * FocusRequester, and a tap only calls choosePreferredTime, leaving the choice to the caller.
 */
package app.checkout.ui

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.text.AppColors
import app.text.AppTypography

/** The order summary's preferred delivery time: the chosen slot; a tap asks for the choice ([choosePreferredTime]). */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun PreferredTimeField(focusRequester: FocusRequester, viewState: OrderSummaryUiState, choosePreferredTime: () -> Unit) {
    // The focus requester comes before focusable so the screen can move focus here; padding comes
    // after clickable, so taps on the padded area count too.
    Row(
        Modifier.fillMaxWidth().focusRequester(focusRequester).focusable()
            .border(1.dp, AppColors.divider, MaterialTheme.shapes.small).clickable(onClick = choosePreferredTime).padding(16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // With no slot chosen the text is empty.
        Text(viewState.preferredTime?.let { stringResource(it.str) }.orEmpty(), Modifier.weight(1f), style = AppTypography.body)
        ExposedDropdownMenuDefaults.TrailingIcon(expanded = false)
    }
}
