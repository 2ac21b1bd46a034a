/*
 * Loads one order's details and maps the raw response into an OrderSuccessModel emitted from a
 * cold Flow. After the connectivity check, the query goes through the gateway's secondary member.
 * HTTP and generic failures become a TextError carrying the server message or a fallback. On
 * success, missing fields are replaced by defaults, so a null customer, order list or field still
 * produces a populated model rather than an error.
 */
package app.fetch2

import app.checkout.result.ApiSuccess
import app.checkout.result.FlowError
import app.checkout.result.FlowSuccess
import app.checkout.result.GenericError
import app.checkout.result.HttpError
import app.common.error.LoadingState
import app.common.error.TextError
import app.graphql.CustomerDataResponse
import app.graphql.GetOrderDetailsQuery
import app.remote.api.ApiGateway
import app.ui.text.StringText
import kotlinx.coroutines.flow.flow
import order.model.AddressModel
import order.model.OrderSuccessModel
import order.model.OrderedItemModel
import order.model.PickUpPersonDetailsModel
import order.model.PickUpStoreDetailsModel
import order.model.PriceSummary
import order.model.ShippingMethod

class OrderDetailsFetcher(
    private val repository: ApiGateway,
    private val id: String
) {

    /**
     * As a cold flow, the connectivity check and the request run again for each collector.
     */
    fun fetch() = flow {
        // The connectivity check runs before any request. When offline, only a LoadingState error is
        // emitted and the flow completes.
        if (!repository.primary.isConnected()) {
            emit(FlowError(LoadingState))
            return@flow
        }

        when (val res = repository.secondary.fetchHistory(GetOrderDetailsQuery(id))) {
            is ApiSuccess -> {

                // Only the first order in the customer's list is read. If any link in the chain is
                // null or the list is empty, order is null and every value below falls back to its
                // default.
                val order = (res.body as CustomerDataResponse).customer?.orders?.items?.firstOrNull()

                val orderId = order?.id ?: "-1"
                val orderNumber = order?.incrementId ?: ""
                val orderStatus = order?.status ?: ""

                val shipping = order?.shippingAddress
                val shippingAddress = AddressModel(
                    name = "${shipping?.firstname} ${shipping?.lastname}",
                    address = "${shipping?.street?.joinToString(" ")}, ${shipping?.city}, ${shipping?.region}",
                    mobileNumber = shipping?.postcode ?: "",
                    email = order?.customerEmail ?: ""
                )

                val billingAddress = AddressModel(
                    name = "${shipping?.firstname} ${shipping?.lastname}",
                    address = "${shipping?.street?.joinToString(" ")}, ${shipping?.city}, ${shipping?.region}",
                    mobileNumber = shipping?.postcode ?: "",
                    email = order?.customerEmail ?: ""
                )

                // Each money value defaults to 0.0 when absent. Only the first discount entry is
                // taken, so an order with discounts of 5.0 and 3.0 reports a discount of 5.0.
                val total = order?.total
                val subTotal = total?.subtotal?.value ?: 0.0
                val discount = total?.discounts?.firstOrNull()?.amount?.value ?: 0.0
                val shippingCost = total?.totalShipping?.value ?: 0.0
                val grandTotal = total?.grandTotal?.value ?: 0.0

                // Custom prices are looked up by className, and find takes the first matching
                // entry. When none matches, or the list or value is null, the amount is 0.0.
                val giftWrap = order?.customPrices?.find { it?.className == "price_gift_wrap" }?.value?.toDouble() ?: 0.0
                val tip = order?.customPrices?.find { it?.className == "tip" }?.value?.toDouble() ?: 0.0

                val priceSummary = PriceSummary(
                    subtotal = subTotal,
                    discount = discount,
                    shipping = shippingCost,
                    total = grandTotal,
                    giftWrapping = giftWrap,
                    tip = tip
                )

                // A null items list gives an empty product list. A missing image, name, price or
                // quantity falls back to an empty string or zero for that item.
                val products = order?.items?.map { orderItem ->
                    OrderedItemModel(
                        id = "${orderItem?.id}",
                        image = orderItem?.productImage ?: "",
                        name = orderItem?.productName ?: "",
                        price = orderItem?.productSalePrice?.value ?: 0.0,
                        quantity = orderItem?.quantityOrdered?.toInt() ?: 0
                    )
                } ?: emptyList()

                // Codes are compared exactly, so any unlisted code maps to SEVEN_DAY, as does a
                // null code when there is no order. For example, "storepickup" gives STORE_PICKUP
                // but "StorePickup" gives SEVEN_DAY.
                val method = when (order?.shippingMethodCode) {
                    "normalshipping" -> ShippingMethod.NORMAL
                    "expressshipping" -> ShippingMethod.EXPRESS
                    "storepickup" -> ShippingMethod.STORE_PICKUP
                    else -> ShippingMethod.SEVEN_DAY
                }

                // Without a storePickupAddress, both pickup models hold empty strings, so orders
                // that are not store pickups still get non-null person and store details.
                val pickupPersonDetails = order?.storePickupAddress?.let {
                    PickUpPersonDetailsModel(
                        name = it.pickupPersonName ?: "",
                        phoneNumber = it.pickupPersonPhoneNo ?: ""
                    )
                } ?: PickUpPersonDetailsModel("", "")

                val pickupStoreDetails = order?.storePickupAddress?.let {
                    PickUpStoreDetailsModel(
                        name = it.storeName ?: "",
                        address = it.address ?: ""
                    )
                } ?: PickUpStoreDetailsModel("", "")

                val record = OrderSuccessModel(
                    id = orderId,
                    orderId = orderNumber,
                    orderStatus = orderStatus,
                    shippingAddress = shippingAddress,
                    billingAddress = billingAddress,
                    priceSummary = priceSummary,
                    orderedItems = products,
                    orderType = method,
                    pickUpPersonDetails = pickupPersonDetails,
                    pickUpStoreDetails = pickupStoreDetails
                )

                // Every path emits exactly one value, so collectors see a single success or error
                // and then completion.
                emit(FlowSuccess(record))
            }

            is HttpError -> emit(
                FlowError(
                    TextError(
                        StringText(
                            res.errorMessage ?: "Something went wrong"
                        )
                    )
                )
            )

            is GenericError -> emit(
                FlowError(
                    TextError(
                        StringText(
                            res.errorMessage ?: "Something went wrong"
                        )
                    )
                )
            )
        }
    }
}
