package pickuplocation

import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.compose.CameraPositionState

suspend fun zoomToUserLocation(
    cameraAnimator: CameraPositionState,
    uiState: PickupLocationUiState
) {
    // Falls back to a fixed default position when no location is known
    val userLocation = uiState.location ?: LatLng(25.286106, 51.534817)
    // Zoom 16 is closer than the store zoom of 12; the animation runs 1000 ms.
    val update = CameraUpdateFactory.newLatLngZoom(userLocation, 16f)
    cameraAnimator.animate(update, 1000)
}
