package checkout

import app.ui.text.TextValue

/**
 * Wraps the order note text; InputEventMapper caps it at 100 characters.
 */
data class UpdateOrderNote(val note: TextValue) : CheckoutAction()
