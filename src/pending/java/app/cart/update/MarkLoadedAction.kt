/*
 * Callable that sets loadedState to true only when the check on checkState comes out false.
 */
package app.cart.update

import app.compose.isVisibleState
import app.ui.compose5.readBoolean
import e0.e0_2

class MarkLoadedAction(
    private val checkState: e0_2<Boolean>,
    private val loadedState: e0_2<Boolean>,
    // selects which check guards the update
    private val mode: Int
) :
    () -> Unit {
    override fun invoke() {
        // Mode 0 checks isVisibleState, and every other mode, including negative values, calls
        // readBoolean.
        when (mode) {
            0 -> if (checkState.isVisibleState.not()) {
                loadedState.value = true
            }
            else -> if (readBoolean(checkState).not()) {
                loadedState.value = true
            }
        }
    }
}
