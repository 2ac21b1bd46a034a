package deliveryaddress

import app.address.DeliveryAddressAction

/** The pin is too far out: ask the user to zoom in. */
object ShowZoomInDialogue : DeliveryAddressAction()
