/*
 * Moves a shared press state one step per call, driven by pointer input. When not pressed, it
 * waits for a first down and stores Pressed. Otherwise it waits for release or cancel and stores
 * Idle.
 */
package press.effect

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.waitForUpOrCancellation
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputScope

class PressGestureCoroutine(private val pressState: MutableState<PressState>) {
    suspend operator fun invoke(it: PointerInputScope) {
        it.awaitPointerEventScope {
            // The state is read once, so a call makes only one transition and must be started
            // again for the next.
            val currentState = pressState.value
            if (currentState != PressState.Pressed) {
                awaitFirstDown()
                pressState.value = PressState.Pressed
            } else {
                // The returned change is ignored, so both a release and a cancel reset the state
                // to Idle.
                waitForUpOrCancellation(PointerEventPass.Main)
                pressState.value = PressState.Idle
            }
        }
    }
}
