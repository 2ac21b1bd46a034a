/*
 * Navigation target that carries a single map coordinate as its item.
 */
package app.address

import com.google.android.gms.maps.model.LatLng

data class NavigateToDeleteAddress(
    val item: LatLng
) : NavigationTarget()
