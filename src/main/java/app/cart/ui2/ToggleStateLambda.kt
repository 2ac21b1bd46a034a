/*
 * Turns a Boolean MutableState and a click callback into a no-argument function; the order of the
 * public constructor's arguments picks the behaviour.
 */
package app.cart.ui2

import androidx.compose.runtime.MutableState

class ToggleStateLambda private constructor(
    private val kind: Int,
    private val state: MutableState<Boolean>,
    private val onClick: () -> Unit
) : () -> Unit {

    constructor(
        state: MutableState<Boolean>,
        onClick: () -> Unit
    ) : this(1, state, onClick)

    constructor(
        onClick: () -> Unit,
        state: MutableState<Boolean>
    ) : this(0, state, onClick)

    override fun invoke() {
        when (kind) {
            // onClick runs first and then the flag flips; the state-first form instead clears the
            // flag to false before calling onClick.
            0 -> {
                onClick()
                state.value = !state.value
            }

            else -> {
                state.value = false
                onClick()
            }
        }
    }
}
