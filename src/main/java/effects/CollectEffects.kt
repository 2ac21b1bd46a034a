package effects

import androidx.compose.runtime.Composable
import app.compose.CollectEvents
import kotlinx.coroutines.flow.Flow

/** Hands each effect of flow to onEffect while the screen is at least STARTED (app.compose.CollectEvents). */
@Composable
fun <T> CollectEffects(flow: Flow<T>, onEffect: (T) -> Unit) {
    CollectEvents(flow, onEffect)
}
