package events

import androidx.compose.runtime.Composable
import app.compose.CollectEvents
import kotlinx.coroutines.flow.Flow

/** The screens' name for CollectEvents: each event of [flow] to [onEvent] while the screen is started. */
@Composable
fun <T> ObserveEvents(flow: Flow<T>, onEvent: (T) -> Unit) = CollectEvents(flow, onEvent)
