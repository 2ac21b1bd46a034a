/*
 * Checkout action that wraps the edited card holder name field value.
 */
package checkout

import androidx.compose.ui.text.input.TextFieldValue

data class UpdateCardHolderName(val cardHolderName: TextFieldValue) : CheckoutAction()
