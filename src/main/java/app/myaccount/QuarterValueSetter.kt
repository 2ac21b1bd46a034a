/*
 * Suspending callable that sets the held float state to 0.25.
 */
package app.myaccount

import androidx.compose.runtime.MutableFloatState

class QuarterValueSetter(
    private val target: MutableFloatState,
) {
    suspend operator fun invoke() {
        target.floatValue = 0.25f
    }
}
