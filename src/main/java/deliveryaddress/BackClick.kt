package deliveryaddress

import app.address.DeliveryAddressAction

/** The back arrow of the map. */
object BackClick : DeliveryAddressAction()
