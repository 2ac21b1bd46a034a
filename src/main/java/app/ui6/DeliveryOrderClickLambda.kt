/*
 * Binds a callback to one OrderCancelReasonModel so a click can fire it later with no arguments;
 * every index value, listed or not, makes the same call.
 */
package app.ui6

import order.model.OrderCancelReasonModel

internal class DeliveryOrderClickLambda(
    private val callback: ((OrderCancelReasonModel) -> Unit),
    private val deliveryOrder: OrderCancelReasonModel,
    private val index: Int
): Function0<Unit> {

    override fun invoke() {
        when(index){
            0 -> callback(deliveryOrder)
            1 -> callback(deliveryOrder)
            2 -> callback(deliveryOrder)
            else -> callback(deliveryOrder)
        }
    }
}
