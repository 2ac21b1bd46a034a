/*
 * Runs as a suspend block that walks a Compose step counter up to an order's progress value.
 * Pending orders and negative progress values leave the step untouched.
 */
package app.ui.lambda

import androidx.compose.runtime.MutableIntState
import app.delivery.OrderProgress
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class ProgressStepper(
    private val orderProgress: OrderProgress,
    private val step: MutableIntState
) : suspend (CoroutineScope) -> Unit {

    // Advances the step once per second until the order's progress is reached
    override suspend fun invoke(scope: CoroutineScope) {
        if (orderProgress == OrderProgress.PENDING) {
            return
        }
        val last = orderProgress.progress
        if (last < 0) {
            return
        }
        var current = 0
        // The last step is also held a full second before the loop exits. For example, progress 2
        // sets 0, 1 and 2 at one-second intervals and returns after about three seconds.
        while (true) {
            step.intValue = current
            delay(1000L)
            if (current == last) break
            current++
        }
    }
}
