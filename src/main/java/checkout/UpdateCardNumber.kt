/*
 * Checkout action that wraps the edited card number field value.
 */
package checkout

import androidx.compose.ui.text.input.TextFieldValue

data class UpdateCardNumber(val cardNumber: TextFieldValue) : CheckoutAction()
