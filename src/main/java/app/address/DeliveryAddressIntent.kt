package app.address

/** An intent of the address search screen. */
abstract class DeliveryAddressIntent
