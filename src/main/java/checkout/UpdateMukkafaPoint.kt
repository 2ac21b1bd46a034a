/*
 * Checkout action that wraps the edited point field as TextFieldValue.
 */
package checkout

import androidx.compose.ui.text.input.TextFieldValue

data class UpdateMukkafaPoint(val point: TextFieldValue) : CheckoutAction()
