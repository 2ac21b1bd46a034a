/*
 * Loads one order's details over the network and emits the result into a flow, either as a
 * FlowSuccess wrapping an OrderDetailsModel or as a FlowError. The single collect method first
 * checks connectivity. It then picks the signed-in or the guest order query, depending on whether
 * a phone number was supplied, and maps the first order in the response onto the order model types
 * field by field. No connection, a failed request and a missing order each become a different
 * FlowError payload, so callers tell these outcomes apart by the emitted value and not by an
 * exception.
 */
package app.fetch2

import app.checkout.result.ApiSuccess
import app.checkout.result.FlowError
import app.checkout.result.FlowSuccess
import app.checkout.result.GenericError
import app.checkout.result.HttpError
import app.common.error.DataEmptyError
import app.common.error.ErrorCodes
import app.common.error.LoadingState
import app.graphql.CustomerDataResponse
import app.graphql.GetOrderDetailsQuery
import app.graphql.GetOrderDetailsForGuestQuery
import app.graphql.GuestOrderDetailsData
import app.remote.api.ApiGateway
import app.routing.DeliveryMethodMapper
import kotlinx.coroutines.flow.FlowCollector
import order.model.CustomizableOptions as CustomizableOption
import order.model.OrderDetailsModel
import order.model.OrderTimeLineModel
import order.model.OrderedProductModel
import order.model.PriceSummaryOrderDetailModel
import order.model.Rating
import order.model.ShippingAddressModel

/**
 * Holds no mutable state: query and phoneNumber are fixed at construction, so every collect call
 * on one instance sends the same request. Leaving phoneNumber at its default selects the signed-in
 * query.
 */
internal class DetailFetchCollector(
    private val repository: ApiGateway,
    private val query: String,
    private val phoneNumber: String = ""
) {
    /**
     * Emits at most one value per call and then returns. A response kind that matches neither
     * branch of the when below falls through without any emit.
     */
    suspend fun collect(collector: FlowCollector<Any?>) {
        // Connectivity is checked before any request is built, so an offline device gets
        // FlowError(LoadingState) and no network call is made.
        if (!repository.networkMonitor.isConnected()) {
            collector.emit(FlowError(LoadingState))
            return
        }
        // A guest's order (tracked by its number and phone number) comes from guestOrderDetails.
        val apiResponse = if (phoneNumber.isBlank()) repository.apiService.fetchHistory(GetOrderDetailsQuery(query))
            else repository.apiService.fetchHistory(GetOrderDetailsForGuestQuery(query, phoneNumber))
        when (apiResponse) {
            is GenericError, is HttpError -> { // Same error handling
                // The failure details of either result kind are not passed on; callers only see
                // REQUEST_FAILED.
                collector.emit(FlowError(DataEmptyError(ErrorCodes.REQUEST_FAILED)))
            }

            is ApiSuccess -> {
                // The body is read as a signed-in customer response first. Only when that chain
                // yields null (a different body type, or a null customer, orders or items) is it
                // read as guest data. A customer body with no orders also ends up null, because
                // the guest cast fails on that body.
                val data = apiResponse.body as? CustomerDataResponse
                val orderItems = data?.customer?.orders?.items ?: (apiResponse.body as? GuestOrderDetailsData)?.guestOrderDetails?.items
                // Only the first order is used, and any further orders in the list are ignored.
                val orderItem = orderItems?.firstOrNull()

                // orderItem is null when the list is null, empty or starts with a null entry; the
                // else branch below handles the first two cases.
                if (orderItem != null) {
                    // The placed and current-status fields stay null when their parent object is
                    // missing. The current status label is not read here; it is mapped separately
                    // further down.
                    val s = orderItem.orderPlaced?.label
                    val s1 = orderItem.orderPlaced?.date
                    val s2 = orderItem.currentStatus?.date
                    val s3 = orderItem.currentStatus?.color

                    // Unlike the delivery timelines, this uses map, so a null entry stays as a
                    // null element at its own position. itemStatus and color are also not copied
                    // for this timeline.
                    val orderTimelineList = orderItem.orderTimeline?.map { item ->
                        item?.let {
                            OrderTimeLineModel(
                                currentStatus = it.currentStatus,
                                label = it.label,
                                date = it.date
                            )
                        }
                    }
                    // In all four delivery timelines, null entries are dropped.
                    val deliveryTimeline7Day =
                        orderItem.sevenDayDeliveryTimeline?.mapNotNull { value ->
                            value?.let {
                                OrderTimeLineModel(
                                    currentStatus = it.currentStatus,
                                    label = it.label,
                                    date = it.date,
                                    itemStatus = it.itemStatus,
                                    color = it.color
                                )
                            }
                        }

                    val deliveryTimelineExpress =
                        orderItem.expressDeliveryTimeline?.mapNotNull { value ->
                            value?.let {
                                OrderTimeLineModel(
                                    currentStatus = it.currentStatus,
                                    label = it.label,
                                    date = it.date,
                                    itemStatus = it.itemStatus,
                                    color = it.color
                                )
                            }
                        }
                    val deliveryTimelineStandard =
                        orderItem.standardDeliveryTimeline?.mapNotNull { value ->
                            value?.let {
                                OrderTimeLineModel(
                                    currentStatus = it.currentStatus,
                                    label = it.label,
                                    date = it.date,
                                    itemStatus = it.itemStatus,
                                    color = it.color
                                )
                            }
                        }
                    val deliveryTimelineStorePickup =
                        orderItem.storePickupDeliveryTimeline?.mapNotNull { value ->
                            value?.let {
                                OrderTimeLineModel(
                                    currentStatus = it.currentStatus,
                                    label = it.label,
                                    date = it.date,
                                    itemStatus = it.itemStatus,
                                    color = it.color
                                )
                            }
                        }

                    // A missing label is passed as an empty string, so the mapper always receives
                    // a non-null input.
                    val s4 =
                        DeliveryMethodMapper.toOrderStatus(orderItem.currentStatus?.label ?: "")

                    // Calling toString on a nullable value yields the text "null" when total,
                    // grandTotal or the field is missing, rather than a null property. A present
                    // numeric value of 125.5 becomes "125.5".
                    val s5 = orderItem.total?.grandTotal?.currency.toString()
                    val s6 = orderItem.total?.grandTotal?.value.toString()

                    // Null products are kept as null elements, as in orderTimeline and unlike the
                    // delivery timelines.
                    val items = orderItem.items?.map { item ->
                        item?.let {
                            val s7 = it.itemCurrentStatus?.color
                            val s8 = it.itemCurrentStatus?.date
                            val s9 = it.itemCurrentStatus?.label
                            // Only the first discount's label and amount are kept. Any further
                            // discounts are dropped, and an empty or missing list gives null for
                            // both values.
                            val a11 = it.discounts?.firstOrNull()?.label
                            val b2 = it.discounts?.firstOrNull()?.amount?.value
                            val s10 = it.customProductTotal?.label
                            val d1 = it.customProductTotal?.value
                            // The sale price feeds both productPrice and originalPrice of the
                            // product model.
                            val d2 = it.productSalePrice?.value
                            // Null customization entries are dropped, and viewMoreLink is set to
                            // null for every option built here.
                            val a10 = it.hasCustomized?.mapNotNull { customItem ->
                                customItem?.let { ci ->
                                    CustomizableOption(
                                        optionId = ci.optionId,
                                        type = ci.type,
                                        price = ci.price,
                                        currency = ci.currency,
                                        title = ci.title,
                                        description = ci.description,
                                        fittingText = ci.fittingText,
                                        logo = ci.logo,
                                        viewMoreLink = null
                                    )
                                }
                            }
                            // A missing item status is mapped from an empty string, the same way
                            // as the order status label above.
                            val itemStatusText = it.itemCurrentStatus?.itemStatus ?: ""
                            val status = DeliveryMethodMapper.toItemStatus(itemStatusText)
                            // Ratings 1 to 5 map to named levels and any other value maps to null.
                            // A missing rating stays null as well.
                            val rating = it.itemReviewRating?.let { reviewRating ->
                                when (reviewRating.toInt()) {
                                    1 -> Rating.POOR
                                    2 -> Rating.FAIR
                                    3 -> Rating.AVERAGE
                                    4 -> Rating.GOOD
                                    5 -> Rating.EXCELLENT
                                    else -> null
                                }
                            }

                            // itemCurrentStatus receives the mapped status, while the color, date
                            // and label next to it are raw response values.
                            OrderedProductModel(
                                id = it.id,
                                deliveryType = it.deliveryType,
                                productName = it.productName,
                                productSku = it.productSku,
                                quantityOrdered = it.quantityOrdered,
                                isItemCanCancel = it.isItemCanCancel,
                                productUrl = it.productUrl,
                                productImage = it.productImage,
                                productPrice = d2,
                                itemCurrentStatusColor = s7,
                                itemCurrentStatusDate = s8,
                                itemCurrentStatusLabel = s9,
                                itemCurrentStatus = status,
                                originalPrice = d2,
                                productTotalLabel = s10,
                                productTotalValue = d1,
                                discountLabel = a11,
                                discountPrice = b2,
                                hasCustomizable = a10,
                                isItemCanReturn = it.canReturn,
                                itemReviewRating = rating,
                                decodedItemId = it.decodedItemId,
                                returnStatus = it.returnStatus
                            )
                        }
                    }

                    // Null entries are dropped.
                    val customPrices = orderItem.customPrices?.mapNotNull { item ->
                        item?.let { PriceSummaryOrderDetailModel(it.id, it.label, it.value?.toDoubleOrNull()) }
                    }
                    // Street lines are joined with the default ", " separator of joinToString, so
                    // ["12 Main St", "Block B"] becomes "12 Main St, Block B" and a null street
                    // becomes an empty string. A typeOfAddress that does not parse as an integer
                    // becomes null.
                    val shippingAddress = orderItem.shippingAddress?.let {
                        ShippingAddressModel(
                            firstName = it.firstname,
                            lastName = it.lastname,
                            street = it.street.orEmpty().joinToString(),
                            city = it.city,
                            mobileNumber = it.telephone,
                            area = it.area,
                            postCode = it.postcode,
                            typeOfAddress = it.typeOfAddress?.toIntOrNull(),
                            region = it.region
                        )
                    }
                    // showExpress is derived from the raw order status and is null when that
                    // status is missing. The raw status is also passed on unchanged in the model.
                    val status = orderItem.status?.let { DeliveryMethodMapper.isFlatStatus(it) }
                    // shippingCode is null when the order has no shipping method code.
                    val orderTypeDelivery = orderItem.shippingMethodCode?.let {
                        DeliveryMethodMapper.toDeliveryMethod(it)
                    }
                    val isInvoiceAvailableOrder = orderItem.invoiceAvailable
                    val customerPhoneOrder = orderItem.customerPhone
                    val orderIdOrder = orderItem.id
                    val incrementIdOrder = orderItem.incrementId
                    val customerEmailOrder = orderItem.customerEmail
                    val isOrderCanCancelOrder = orderItem.isOrderCanCancel

                    // currentStatusLabel takes the mapped value s4 and not the raw label, while
                    // currentStatusDate and currentStatusColor are raw response fields.
                    collector.emit(
                        FlowSuccess(
                            OrderDetailsModel(
                                id = orderIdOrder,
                                orderId = incrementIdOrder,
                                email = customerEmailOrder,
                                isInvoiceAvailable = isInvoiceAvailableOrder,
                                customerPhoneNumber = customerPhoneOrder,
                                status = orderItem.status,
                                isOrderCanCancel = isOrderCanCancelOrder,
                                orderPlacedLabel = s,
                                orderPlacedDate = s1,
                                currentStatusLabel = s4,
                                currentStatusDate = s2,
                                currentStatusColor = s3,
                                orderTimeLine = orderTimelineList,
                                standardDeliveryTimeLine = deliveryTimelineStandard,
                                expressDeliveryTimeLine = deliveryTimelineExpress,
                                sevenDayDeliveryTimeLine = deliveryTimeline7Day,
                                storePickUpDeliveryTimeLine = deliveryTimelineStorePickup,
                                currency = s5,
                                grandTotal = s6,
                                orderedProductModel = items,
                                shippingAddressModel = shippingAddress,
                                price = customPrices,
                                shippingCode = orderTypeDelivery,
                                showExpress = status
                            )
                        )
                    )
                } else if (orderItems.isNullOrEmpty()) {
                    // A non-empty list whose first entry is null emits nothing
                    collector.emit(FlowError(DataEmptyError(ErrorCodes.NO_DATA)))
                }
            }
        }
    }
}
