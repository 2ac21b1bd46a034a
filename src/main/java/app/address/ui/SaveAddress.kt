package app.address.ui

/** Save the address in the form (guest or customer). */
object SaveAddress : UpdateAction()
