package checkout

import androidx.compose.ui.text.input.TextFieldValue as TextValue

/**
 * Wraps the card holder name field's text value as a checkout action.
 */
data class UpdateCardHolderName(val cardHolderName: TextValue) : CheckoutAction()
