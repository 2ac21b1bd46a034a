/*
 * Wraps the shipping method the user picked as a checkout action.
 */
package checkout

import app.checkout.model.AvailableShippingMethod

data class ChangeDeliveryMethod(
    val methodType: AvailableShippingMethod
) : CheckoutAction()
