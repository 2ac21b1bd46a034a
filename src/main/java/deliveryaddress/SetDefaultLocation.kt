package deliveryaddress

import app.address.DeliveryAddressAction

/** Centre the map on the default location (Doha). */
object SetDefaultLocation : DeliveryAddressAction()
