/*
 * Checkout action that wraps the edited custom tip amount field value.
 */
package checkout

import androidx.compose.ui.text.input.TextFieldValue

data class UpdateCustomTip(val customTipAmount: TextFieldValue) : CheckoutAction()
