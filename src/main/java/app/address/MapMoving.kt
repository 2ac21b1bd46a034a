/*
 * Action carrying the map centre whenever the camera moves or settles.
 */
package app.address

import com.google.android.gms.maps.model.LatLng

data class MapMoving(
    val cameraPosition: LatLng
) : DeliveryAddressAction()
