package app.address.ui

/** An intent of the delivery address form (fields, state and city, address type, bottom sheet). */
abstract class UpdateAction
