/*
 * UI event requesting the map at string coordinates, with the country defaulting to "Qatar".
 */
package app.address.ui

data class NavigateToMap(
    val latitude: String,
    val longitude: String,
    val country: String = "Qatar"
) : AddressUiEvent()
