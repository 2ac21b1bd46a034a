/*
 * Binds a callback to one AllResolutionModel as a no-argument function; invoking it passes that
 * stored model to the callback, whatever the index.
 */
package app.ui6

import order.model.AllResolutionModel

internal class OrderItemClickLambda(
    private val callback: ((AllResolutionModel) -> Unit),
    private val orderItem: AllResolutionModel,
    private val index: Int
): Function0<Unit> {

    override fun invoke() {
        when(index){
            0 -> callback(orderItem)
            else -> callback(orderItem)
        }
    }
}
