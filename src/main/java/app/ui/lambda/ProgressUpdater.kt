/*
 * Adjusts one bar's fill against the shared step state. The bar whose index equals the current
 * step gets 0.3 if that step matches the order's progress, and gains 1.0 otherwise.
 */
package app.ui.lambda

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import app.delivery.OrderProgress
import kotlinx.coroutines.CoroutineScope

class ProgressUpdater(
    private val orderProgress: OrderProgress,
    private val index: Int,
    private val step: MutableIntState,
    private val fill: MutableFloatState
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val target = orderProgress.progress
        val current = step.intValue
        // Example: progress 2, step 2 and index 2 give 0.3; progress 3, step 1 and index 1 add
        // 1.0; any other index changes nothing.
        if (target == current && index == step.intValue) {
            fill.floatValue = 0.3f
            return
        }
        if (index == step.intValue) {
            fill.floatValue = fill.floatValue + 1.0f
        }
    }
}
