/*
 * Action carrying a coordinate; UpdateAddressState sends it whenever it is given a LatLng.
 */
package app.address

import com.google.android.gms.maps.model.LatLng

data class SetCoordinateFromSearch(val latLng: LatLng) : DeliveryAddressAction()
