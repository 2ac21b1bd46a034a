/*
 * Suspend action that stores condition, converted to Float, into the error state, e.g. 3 becomes
 * 3.0f.
 */
package app.caldavel

import androidx.compose.runtime.MutableFloatState
import kotlinx.coroutines.CoroutineScope

class OffsetSuspendLambda(
    val condition: Int,
    val error: MutableFloatState
) {
    suspend fun invoke(scope: CoroutineScope) {
        error.floatValue = condition.toFloat()
    }
}
