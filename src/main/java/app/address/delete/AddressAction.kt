package app.address.delete

/** An intent of the address form (fields, state and city, address type, bottom sheet). */
abstract class AddressAction
