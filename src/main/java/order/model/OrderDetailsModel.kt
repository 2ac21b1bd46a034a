/*
 * Holds one order's details screen data: ids and contact, the placed and current status, four
 * delivery timelines, the order timeline, totals, products, address and price lines. Every one of
 * its twenty-four properties is nullable.
 */
package order.model

import kotlin.String as TextCaseInfo
import kotlin.String
import app.order.DeliveryType

/**
 * TextCaseInfo is an import alias of kotlin.String, so currentStatusLabel is a plain nullable
 * String. Data-class equality and copy cover every property.
 */
data class OrderDetailsModel(
    val id: String?,
    val orderId: String?,
    val email: String?,
    val isInvoiceAvailable: Boolean?,
    val customerPhoneNumber: String?,
    val status: String?,
    val isOrderCanCancel: Boolean?,
    val orderPlacedLabel: String?,
    val orderPlacedDate: String?,
    val currentStatusLabel: TextCaseInfo?,
    val currentStatusDate: String?,
    val currentStatusColor: String?,
    val standardDeliveryTimeLine: List<TimeLineModel>?,
    val expressDeliveryTimeLine: List<TimeLineModel>?,
    val sevenDayDeliveryTimeLine: List<TimeLineModel>?,
    val storePickUpDeliveryTimeLine: List<TimeLineModel>?,
    val orderTimeLine: List<OrderTimeLineModel?>?,
    val currency: String?,
    val grandTotal: String?,
    val orderedProductModel: List<OrderedProductModel?>?,
    val shippingAddressModel: ShippingModel?,
    val price: List<PriceListModel>?,
    val shippingCode: DeliveryType?,
    val showExpress: Boolean?,
)
