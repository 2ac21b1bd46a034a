/*
 * Applies one transform gesture step to shared Compose state. The scale is multiplied by the zoom
 * and kept within 1 to 5, and the rotation is replaced rather than added to. The pan, multiplied
 * by the new scale, is added to the offset, which is then clamped so the content moves only within
 * the extra size that zooming creates.
 */
package app.cart.update

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset

class TransformGestureLambda(
    private val maxOffsetX: Int,
    private val maxOffsetY: Int,
    private val scaleState: MutableFloatState,
    private val rotationState: MutableFloatState,
    private val offset: MutableState<Offset>
) {
    operator fun invoke(zoom: Float, pan: Offset, rotation: Float) {
        scaleState.floatValue = (scaleState.floatValue * zoom).coerceIn(1f, 5f)
        rotationState.floatValue = rotation

        // The pan is limited to half of the extra size gained by zooming
        val float = (scaleState.floatValue - 1) * maxOffsetX
        val float1 = (scaleState.floatValue - 1) * maxOffsetY
        // Example: at scale 3 with maxOffsetX 200, the bound is (3 - 1) * 200 / 2 = 200, so x
        // stays within -200..200. At scale 1 both bounds are 0 and the offset is held at zero.
        val max = float / 2
        val may = float1 / 2

        val minPan = Offset(-max, -may)
        val maxPan = Offset(max, may)

        // The pan is multiplied by the updated scale, so the same finger movement shifts zoomed
        // content further.
        val offsetNew = Offset(
            offset.value.x + pan.x * scaleState.floatValue,
            offset.value.y + pan.y * scaleState.floatValue
        )

        offset.value = Offset(
            offsetNew.x.coerceIn(minPan.x, maxPan.x),
            offsetNew.y.coerceIn(minPan.y, maxPan.y)
        )

    }


}
