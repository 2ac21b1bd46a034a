/*
 * Waits the given delay, then reads the camera's zoom and target from cameraController.c. At zoom
 * 14 or more with the network available, it turns the address display on and sends MapMoving with
 * the target. When the network is unavailable it shows a toast instead. Below zoom 14 it hides the
 * address and sends Init.
 */
package app.address

import android.content.Context
import android.widget.Toast
import e0.e0_2
import logging.LoggerHolder
import network.NetworkAvailable
import network.NetworkPending
import network.NetworkUnavailable
import v8.j_2

suspend fun ZoomVisibilityCheck(
    delay: Long,
    cameraController: j_2,
    mapState: DeliveryAddressUiState,
    onEvent: (DeliverAddressEvent) -> Unit,
    context: Context,
    showAddress: e0_2<Boolean>
) {
    kotlinx.coroutines.delay(delay)
    val zoom = cameraController.c.value.zoom
    val contentState = mapState.networkState
    // A zoom of exactly 14.0 takes this branch, while 13.9 goes to the else branch.
    if (zoom >= 14.0f) {
        when(contentState){
            NetworkAvailable -> {
                showAddress.value = true
                val currentLatLng = cameraController.c.value.target
                onEvent(DeliverAddressEvent.MapMoving(currentLatLng))
            }
            is NetworkUnavailable -> {
                LoggerHolder.logger.debug("error visibility")
                val message = "No Internet Connection"
                Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
            }
            NetworkPending -> TODO()
        }
    }
    else{
        showAddress.value = false
        onEvent(DeliverAddressEvent.Init)
    }
}
