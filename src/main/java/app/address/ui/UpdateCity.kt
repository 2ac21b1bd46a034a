/*
 * An UpdateAction that carries the city as a DisplayText, not a TextFieldValue.
 */
package app.address.ui

import app.checkout.model.DisplayText

data class UpdateCity(val city: DisplayText) : UpdateAction()
