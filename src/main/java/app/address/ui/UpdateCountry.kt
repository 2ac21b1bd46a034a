package app.address.ui

import text.TextValue

/**
 * Country arrives as TextValue text, not as a SelectableOption like UpdateState.
 */
data class UpdateCountry(val country: TextValue) : UpdateAction()
