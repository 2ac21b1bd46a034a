package checkout

import app.ui.text.TextValue

/**
 * Wraps the card number field's current text value as a checkout action.
 */
data class UpdateCardNumber(val cardNumber: TextValue) : CheckoutAction()
