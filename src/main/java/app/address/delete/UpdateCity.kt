/*
 * Action holding the selected city as a DisplayText, compared by value.
 */
package app.address.delete

import app.checkout.model.DisplayText

data class UpdateCity(val city: DisplayText) : AddressAction()
