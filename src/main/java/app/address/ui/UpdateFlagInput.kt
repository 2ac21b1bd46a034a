package app.address.ui

/** The "use as default address" switch changed. */
data class UpdateFlagInput(val value: Boolean) : UpdateAction()
