package deliveryaddress

import app.address.DeliveryAddressAction

/** Close the dialog shown over the map. */
object DismissAction : DeliveryAddressAction()
