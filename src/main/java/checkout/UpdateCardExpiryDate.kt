/*
 * Checkout action that wraps the edited card expiry date field value.
 */
package checkout

import androidx.compose.ui.text.input.TextFieldValue

data class UpdateCardExpiryDate(val cardExpiryDate: TextFieldValue) : CheckoutAction()
