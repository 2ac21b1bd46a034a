/*
 * Suspending callable that sets a float state to 0.5 and then writes its stored integer into an
 * int state.
 */
package app.myaccount

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState

class HalfAndValueSetter(
    private val value: Int,
    private val alphaTarget: MutableFloatState,
    private val valueTarget: MutableIntState,
) {
    suspend operator fun invoke() {
        alphaTarget.floatValue = 0.5f
        valueTarget.intValue = value
    }
}
