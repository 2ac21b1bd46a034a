package deliveryaddress

import app.address.DeliveryAddressAction

/** The user granted the location permission. */
object PermissionGranted : DeliveryAddressAction()
