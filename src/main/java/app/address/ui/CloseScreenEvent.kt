package app.address.ui

/** Leave the address form. */
object CloseScreenEvent
