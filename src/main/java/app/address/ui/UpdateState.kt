/*
 * An UpdateAction that carries the state as a SelectableOption, not free text.
 */
package app.address.ui

import app.checkout.model.SelectableOption

data class UpdateState(val state: SelectableOption) : UpdateAction()
