/*
 * Checks the network monitor before emitting: when offline it emits one FlowError wrapping
 * LoadingState and stops; otherwise it emits one FlowSuccess holding a fixed delivery-detail model
 * in PACKING status with two items.
 */
package checkout2

import app.common.error.LoadingState
import app.delivery.ExpressDeliveryDetailModel
import app.delivery.ExpressDeliveryItemsModel
import app.delivery.OrderProgress
import app.checkout.result.FlowError
import app.checkout.result.FlowSuccess
import network.NetworkMonitor
import kotlinx.coroutines.flow.FlowCollector

class PackingItemsFlow(
    private val networkMonitor: NetworkMonitor
){
    suspend fun collect(collector: FlowCollector<Any>) {

        // The early return matters, because without it an offline collector would receive the
        // error and then the success result as well.
        if(!networkMonitor.isConnected()) {
            collector.emit(FlowError(LoadingState))
            return
        }

        collector.emit(
            FlowSuccess(
                ExpressDeliveryDetailModel(
                    orderStatus = OrderProgress.PACKING,
                    name = "Sam Carter",
                    address = "Tower 1, Example Avenue, City Centre.",
                    items = listOf(
                        ExpressDeliveryItemsModel(id = 1, name = "Samsung S24 ultra"),
                        ExpressDeliveryItemsModel(id = 2, name = "Iphone 15 pro")
                    ),
                    subTotal = 4716.23,
                    orderId = 32
                )
            )
        )
    }
}
