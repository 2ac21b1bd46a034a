/*
 * Zero-argument callback that starts a camera animation toward a fixed target in the given
 * coroutine scope and returns at once.
 */
package pickuplocation

import camera.zoomToTarget
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.compose.CameraPositionState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class CameraActionLauncher(
    private val scope: CoroutineScope,
    private val cameraAnimator: CameraPositionState,
    private val target: LatLng,
    private val actionType: Int
) : () -> Unit {

    override fun invoke() {
        // Variant 0 zooms to a store position; any other variant uses the target animation
        when (actionType) {
            // Each call launches its own coroutine, so invoke never waits for the animation to
            // finish.
            0 -> scope.launch { zoomToLocation(cameraAnimator, target) }
            else -> scope.launch { zoomToTarget(cameraAnimator, target) }
        }
    }
}
