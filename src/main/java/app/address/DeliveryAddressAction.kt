package app.address

/** An intent of the delivery address map (move, current location, confirm). */
abstract class DeliveryAddressAction
