/*
 * Checkout action carrying a CheckoutWarning as the bottom sheet type.
 */
package checkout

import app.checkout.model.CheckoutWarning

data class UpdateBottomSheetContent(val bottomSheetType: CheckoutWarning) : CheckoutAction()
