/*
 * Stores a coupon item with a callback and, when invoked as a no-argument function, passes that
 * item to the callback.
 */
package app.cart.ui2

import app.checkout.model.CouponItemModel

// Lambda: invokes action(item)
class ActionLambda(
    private val action: (CouponItemModel) -> Unit,
    private val item: CouponItemModel,
    private val kind: Int
) : () -> Unit {
    override fun invoke(): Unit = action(item)
}
