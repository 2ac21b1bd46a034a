package app.address.ui

/** Open the map to pin the address, centred on these coordinates. */
data class OpenMapEvent(val latitude: String, val longitude: String)
