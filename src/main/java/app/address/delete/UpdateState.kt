/*
 * Action holding the chosen SelectableOption for the state field, compared by value.
 */
package app.address.delete

import app.checkout.model.SelectableOption

data class UpdateState(val state: SelectableOption) : AddressAction()
