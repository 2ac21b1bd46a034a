/*
 * Checkout action that wraps the edited store credit field value.
 */
package checkout

import androidx.compose.ui.text.input.TextFieldValue

data class UpdateStoreCredit(val storeCredit: TextFieldValue) : CheckoutAction()
