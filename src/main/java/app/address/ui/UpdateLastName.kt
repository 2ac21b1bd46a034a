package app.address.ui

import text.TextValue

/**
 * Equal last-name values make equal actions, by data class equality.
 */
data class UpdateLastName(val lastName: TextValue) : UpdateAction()
