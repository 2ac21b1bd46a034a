package app.address.ui

/** Close the address form. */
object CloseScreen : UpdateAction()
