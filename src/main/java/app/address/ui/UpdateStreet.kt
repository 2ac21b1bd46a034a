package app.address.ui

import text.TextValue

/**
 * Wraps the street TextValue; no length or emptiness check is made here.
 */
data class UpdateStreet(val street: TextValue) : UpdateAction()
