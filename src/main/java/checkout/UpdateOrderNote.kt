/*
 * Checkout action for the order note; InputEventMapper creates it only for notes of at most 100
 * characters.
 */
package checkout

import androidx.compose.ui.text.input.TextFieldValue

data class UpdateOrderNote(val note: TextFieldValue) : CheckoutAction()
