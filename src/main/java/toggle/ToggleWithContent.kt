package toggle

import androidx.compose.material3.Switch
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** A switch showing [checked]; a tap calls [onClick]. */
@Composable
fun ToggleWithContent(onClick: () -> Unit, modifier: Modifier?, checked: Boolean) {
    Switch(checked = checked, onCheckedChange = { onClick() }, modifier = modifier ?: Modifier)
}
