package deliveryaddress

/** Leave the map without choosing an address. */
object NavigateBack
