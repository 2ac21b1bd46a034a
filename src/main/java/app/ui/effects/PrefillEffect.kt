package app.ui.effects

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect

/** Once, when the screen first shows: [onStart], then [prefill]. */
@Composable
fun PrefillEffect(onStart: () -> Unit, prefill: () -> Unit) {
    LaunchedEffect(Unit) {
        onStart()
        prefill()
    }
}
