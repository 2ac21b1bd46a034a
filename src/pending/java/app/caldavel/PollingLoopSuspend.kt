/*
 * Suspend loop that, while visibleState is true, ticks once per second and hides the content after
 * enough idle ticks. Nothing happens unless visibleState is already true on entry.
 */
package app.caldavel

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import app.ui.compose5.CompareItemsKt
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay

class PollingLoopSuspend(
    private val polling: Boolean,
    private val visibleState: MutableState<Boolean>,
    private val activeState: MutableState<Boolean>,
    private val elapsedMillis: MutableIntState,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (!visibleState.value) return
        delay(1000L)
        while (true) {
            // Hides the content once more than 3 s have passed without activity.
            if (!polling) {
                val active = CompareItemsKt.readBoolean(activeState)
                if (!active) {
                    // Each idle tick adds 1000, so the total passes 3000 on the fourth idle tick.
                    // If the content is idle throughout, that is about four seconds after start.
                    elapsedMillis.intValue += 1000
                    if (elapsedMillis.intValue > 3000) {
                        visibleState.value = false
                        elapsedMillis.intValue = 0
                        scope.cancel(null)
                    }
                }
            }
            // When polling is true the counter never moves, so the loop ends only once
            // visibleState is cleared elsewhere.
            if (!visibleState.value) break
            delay(1000L)
        }
    }
}
