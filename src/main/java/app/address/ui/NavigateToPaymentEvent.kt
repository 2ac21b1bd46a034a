package app.address.ui

/** On to payment: the address was saved as both shipping and billing address. */
object NavigateToPaymentEvent : AddressUiEvent()
