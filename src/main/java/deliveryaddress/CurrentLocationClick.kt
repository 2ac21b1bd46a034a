package deliveryaddress

import app.address.DeliveryAddressAction

/** Centre the map on the device's current location. */
object CurrentLocationClick : DeliveryAddressAction()
