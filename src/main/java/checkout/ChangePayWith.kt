/*
 * Checkout action that carries one available payment method as its payload.
 */
package checkout

import app.checkout.model.AvailablePaymentMethod

data class ChangePayWith(val paymentType: AvailablePaymentMethod) : CheckoutAction()
