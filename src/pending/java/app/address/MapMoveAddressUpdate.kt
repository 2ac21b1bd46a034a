/*
 * Moves the camera to the UI state's position, then, while the address is shown, copies the first
 * geocoded address into the locality and details holders. Without the locate-me flag, newLatLng
 * only re-centers and keeps the current zoom. With the flag, the state's zoom is applied too and a
 * MapMoved event is sent.
 */
package app.address

import android.location.Address
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import e0.e0_2
import logging.LoggerHolder
import v8.j_2

suspend fun MapMoveAddressUpdate(
    mapState: DeliveryAddressUiState,
    cameraController: j_2,
    onMoved: (DeliverAddressEvent) -> Unit,
    showAddress: e0_2<Boolean>,
    locality: e0_2<String>,
    details: e0_2<String>
) {
    LoggerHolder.logger.debug("map moving ${mapState.currentLatLng}")
    //ui move
    mapState.currentLatLng.let {
        if(!mapState.locateMeFlag) {
            cameraController.
            a(
                CameraUpdateFactory.newLatLng(
                    it ?: LatLng(0.0, 0.0)
                ),
                Int.MAX_VALUE
            )
        }
        else {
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
            onMoved(DeliverAddressEvent.MapMoved)
        }
    }

    //data move
    if(showAddress.value){
        // A null address list leaves both holders unchanged, while an empty list writes the
        // fallback texts.
        mapState.addresses?.let {addresses->
            if(addresses.isNotEmpty()){
                val address: Address = addresses[0]
                val addressDetails = buildString {
                    // maxAddressLineIndex is -1 when there are no lines, so the loop is skipped
                    // and details become empty. Otherwise each line gets a trailing comma, for
                    // example two lines give "A,B,".
                    for (i in 0..address.maxAddressLineIndex) {
                        append(address.getAddressLine(i))
                        append(",")
                    }
                }
                locality.value = address.locality?:"Unknown location"
                details.value = addressDetails
            }
            else{
                locality.value = "Unknown location"
                details.value = "No details available"
            }
        }
    }
}
