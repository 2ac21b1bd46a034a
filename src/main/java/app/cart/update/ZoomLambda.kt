/*
 * Function object whose behaviour depends on mode. Mode 0 copies the shared scale and offset state
 * into a GraphicsLayerScope so the content is drawn zoomed and moved. Any other mode treats the
 * argument as a tap position and toggles the scale.
 */
package app.cart.update

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.GraphicsLayerScope

class ZoomLambda(
    private val mode: Int,
    private val scaleState: MutableFloatState,
    private val offset: MutableState<Offset>
) : (Any?) -> Unit {
    override operator fun invoke(p1: Any?) {
        when (mode) {
            0 -> {
                (p1 as GraphicsLayerScope).apply {
                    scaleX = scaleState.floatValue
                    scaleY = scaleState.floatValue
                    translationX = offset.value.x
                    translationY = offset.value.y
                }
                Unit
            }
            else -> {
                // The cast only checks the argument type; the tap position itself is never used.
                p1 as Offset
                // Double tap toggles between normal size and 3x zoom, resetting the pan when zooming out
                if (scaleState.floatValue == 1f) {
                    scaleState.floatValue = 3f
                } else {
                    scaleState.floatValue = 1f
                    offset.value = Offset.Zero
                }
            }
        }
    }
}
