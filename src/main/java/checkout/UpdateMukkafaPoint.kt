package checkout

import app.ui.text.TextValue

/**
 * Wraps the entered Mukkafa point text value as a checkout action.
 */
data class UpdateMukkafaPoint(val point: TextValue) : CheckoutAction()
