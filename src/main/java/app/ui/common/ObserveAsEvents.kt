package app.ui.common

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import kotlinx.coroutines.flow.Flow

/** Runs [onEvent] for every one-shot event the screen's view model sends. */
@Composable
fun <E> ObserveAsEvents(flow: Flow<E>, onEvent: (E) -> Unit) {
    LaunchedEffect(flow) { flow.collect { onEvent(it) } }
}
