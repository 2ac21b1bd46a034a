package app.address.ui

/** Back to checkout with the saved address. */
object NavigateToCheckoutEvent : AddressUiEvent()
