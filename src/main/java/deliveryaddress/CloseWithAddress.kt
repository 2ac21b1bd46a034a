package deliveryaddress

/** Close the map: the confirmed address is stored for the home screen. */
object CloseWithAddress
