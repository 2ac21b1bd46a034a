package checkout2

import app.common.error.ExpressDeliveryError
import app.delivery.ExpressDeliveryDetailModel
import app.delivery.ExpressDeliveryItemsModel
import app.delivery.OrderProgress
import app.checkout.result.FlowError
import app.checkout.result.FlowSuccess
import network.NetworkMonitor

class PackingItemsFlow(
    private val networkMonitor: NetworkMonitor
){
    suspend fun collect(collector: Ug.j_2<Any>) {

        // Checked once before emitting; when offline the collector gets only the network error.
        if(!networkMonitor.isConnected) {
            collector.emit(FlowError(ExpressDeliveryError.Network))
            return
        }

        // Emits exactly one fixed success value; nothing here calls the network or depends on the
        // server.
        collector.emit(
            FlowSuccess(
                ExpressDeliveryDetailModel(
                    status = OrderProgress.PACKING,
                    driverName = "Sam Carter",
                    driverAddress = "Tower 1, Example Avenue, City Centre.",
                    items = listOf(
                        ExpressDeliveryItemsModel(id = 1, title = "Samsung S24 ultra"),
                        ExpressDeliveryItemsModel(id = 2, title = "Iphone 15 pro")
                    ),
                    totalAmount = 4716.23,
                    orderId = 32
                )
            )
        )
    }
}
