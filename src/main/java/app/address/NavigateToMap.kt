/*
 * Wraps one LatLng coordinate in a data class that compares by value.
 */
package app.address

import com.google.android.gms.maps.model.LatLng

data class NavigateToMap(val item: LatLng)
