package app.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

// Moved out of the ComposeScreens grab-bag (was ComposeScreens.CollectEvents) so that its callers build while that
// file does not.
/** Hands each event of flow to onEvent while the lifecycle owner is at least STARTED. */
@Composable
fun <T> CollectEvents(flow: Flow<T>, onEvent: (T) -> Unit) {
    val lifecycleOwner = LocalLifecycleOwner.current
    // Collects while the owner is at least STARTED, restarting when the flow or lifecycle changes.
    LaunchedEffect(flow, lifecycleOwner.lifecycle) {
        lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) { flow.collect { onEvent(it) } }
    }
}
