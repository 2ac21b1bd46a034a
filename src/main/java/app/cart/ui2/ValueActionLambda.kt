/*
 * Binds one AvailableShippingMethod to a callback, so invoking the object later passes that stored
 * method to it.
 */
package app.cart.ui2

import app.checkout.model.AvailableShippingMethod

// Lambda: invokes action(item)
class ValueActionLambda(
    private val action: (AvailableShippingMethod) -> Unit,
    private val item: AvailableShippingMethod,
    private val kind: Int
) : () -> Unit {
    override fun invoke(): Unit = action(item)
}
