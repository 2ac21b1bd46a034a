package app.ui.compose5

import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight

/** ActionButtonContent's button (the name it calls): [text], bold while [selected]; a tap calls [onClick] while [enabled]. */
@Composable
fun ReturnButtonContent(text: String, enabled: Boolean, selected: Boolean, onClick: () -> Unit) {
    OutlinedButton(onClick = onClick, enabled = enabled) {
        Text(text, fontWeight = if (selected) FontWeight.Bold else FontWeight.Normal)
    }
}
