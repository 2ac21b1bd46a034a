package deliveryaddress

import com.google.android.gms.maps.model.LatLng

/** Open the address form for the pinned location. */
data class NavigateToCheckoutAddress(val latLng: LatLng)
