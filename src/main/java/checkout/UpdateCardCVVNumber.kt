/*
 * Checkout action that wraps the edited card CVV field value.
 */
package checkout

import androidx.compose.ui.text.input.TextFieldValue

data class UpdateCardCVVNumber(val cardCVVNumber: TextFieldValue) : CheckoutAction()
