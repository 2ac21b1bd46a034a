package actions

import app.orders.phone.OrderPhoneCloseIntent

/** A screen button's click handed to its intent callback (kind 11: the order-tracking page's Track). */
class ForwardingAction(private val kind: Int, private val onIntent: (Any?) -> Unit) : () -> Unit {
    override fun invoke() {
        onIntent(OrderPhoneCloseIntent)
    }
}
