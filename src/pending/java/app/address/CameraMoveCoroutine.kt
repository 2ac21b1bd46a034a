/*
 * Builds a camera update from the UI state's current position and zoom, and passes it to
 * cameraController's a with Int.MAX_VALUE as the second argument. A null position falls back to
 * LatLng(0.0, 0.0).
 */
package app.address

import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import v8.j_2

suspend fun CameraMoveCoroutine(cameraController: j_2, mapState: DeliveryAddressUiState) {
    mapState.currentLatLng.let {
        cameraController.
        a(
            CameraUpdateFactory.newCameraPosition(
                CameraPosition.fromLatLngZoom(
                    it ?: LatLng(0.0, 0.0),
                    mapState.zoom
                )
            ),
            Int.MAX_VALUE
        )
    }
}
