package app.address.ui

/** A navigation request of the delivery address form. */
abstract class AddressUiEvent
