/*
 * Suspends while the map camera animates for 1000 ms to center the given point at zoom 12.
 */
package pickuplocation

import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.compose.CameraPositionState

suspend fun zoomToLocation(cameraAnimator: CameraPositionState, store: LatLng) {
    // fromLatLngZoom sets only target and zoom, so bearing and tilt go to zero.
    val update = CameraUpdateFactory.newCameraPosition(
        CameraPosition.fromLatLngZoom(store, 12f)
    )
    cameraAnimator.animate(update, 1000)
}
