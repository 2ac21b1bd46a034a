/*
 * Runs tap detection on the pointer scope. A mode-1 ZoomLambda is the double-tap handler, and
 * there is no long-press handler. The call suspends while detection runs.
 */
package app.cart.update

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputScope

@Suppress("UNCHECKED_CAST")
suspend fun ZoomCollector(scope: PointerInputScope, scaleState: MutableFloatState, offset: MutableState<Offset>) =
    scope.detectTapGestures(ZoomLambda(1, scaleState, offset), null)
