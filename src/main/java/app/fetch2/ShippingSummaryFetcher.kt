/*
 * Sends the cart ID and region code as an order details query and turns the first returned order
 * into one OrderSuccessModel on a cold flow. The connection check, the LoadingState error and the
 * error branches work as in CartSummaryFetcher. Missing fields fall back to "", 0.0 or an empty
 * list, so the model has non-null values even when no order comes back. The shipping and billing
 * addresses are both built from the order's shipping address.
 */
package app.fetch2

import app.checkout.result.ApiSuccess
import app.checkout.result.FlowError
import app.checkout.result.FlowSuccess
import app.checkout.result.GenericError
import app.checkout.result.HttpError
import app.common.error.LoadingState
import app.common.error.TextError
import app.graphql.GuestOrderDetailsData2
import app.graphql.OrderDetailsQuery
import app.remote.api.ApiGateway
import app.ui.text.StringText
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import order.model.AddressModel
import order.model.OrderSuccessModel
import order.model.OrderedItemModel
import order.model.PickUpPersonDetailsModel
import order.model.PickUpStoreDetailsModel
import order.model.PriceSummary
import order.model.ShippingMethod

/**
 * The cart ID and region code are fixed at construction, so every call to fetch sends the same
 * query.
 */
class ShippingSummaryFetcher(
    private val dataSource: ApiGateway,
    private val cartId:String,
    private val regionCode: String
) {

     /**
      * Every collection runs the check and query afresh and emits at most one value.
      */
     fun fetch(): Flow<Any> = flow {
        if (!dataSource.primary.isConnected()) {
            emit(FlowError(LoadingState))
        } else {
            when (val data = dataSource.tertiary
                .fetchHistory(OrderDetailsQuery(cartId,regionCode))) {
                is ApiSuccess -> {
                    // The unchecked cast throws ClassCastException to the collector for any other
                    // body type.
                    val orderDetails = (data.body as GuestOrderDetailsData2).guestOrderDetails
                    // Only the first order is read and the rest are ignored. An empty or null list
                    // makes every later field take its default.
                    val selectedOrder = orderDetails?.items?.firstOrNull()

                    // For example, "expressshipping" maps to EXPRESS. Any other code, including
                    // null when there is no order, falls through to SEVEN_DAY.
                    val selectedShippingMethod = when(selectedOrder?.shippingMethodCode){
                        "normalshipping" ->  ShippingMethod.NORMAL
                        "expressshipping" -> ShippingMethod.EXPRESS
                        "storepickup" -> ShippingMethod.STORE_PICKUP
                        else -> ShippingMethod.SEVEN_DAY
                    }

                    val shippingAddress = selectedOrder?.shippingAddress

                    // String templates turn nulls into text: a missing id becomes "null", and
                    // missing first and last names give "null null". Street lines are joined with
                    // spaces, so ["12 Main", "Apt 3"] gives "12 Main Apt 3". Discount takes only
                    // the first discount. Gift wrapping and tip are looked up in customPrices by
                    // className. The items mapped here are the nested items of the selected order,
                    // and a null item yields a model filled with defaults.
                    val orderSuccess = OrderSuccessModel(
                        id = "${selectedOrder?.id}",
                        orderId = selectedOrder?.incrementId ?: "",
                        orderStatus = selectedOrder?.status ?: "",
                        shippingAddress = AddressModel(
                            name = "${shippingAddress?.firstName} ${shippingAddress?.lastName}",
                            address = shippingAddress?.street?.joinToString(" ") ?: "",
                            mobileNumber = shippingAddress?.telephone ?: "",
                            email = selectedOrder?.customerEmail ?: ""
                        ),
                        billingAddress = AddressModel(
                            name = "${shippingAddress?.firstName} ${shippingAddress?.lastName}",
                            address = shippingAddress?.street?.joinToString(" ") ?: "",
                            mobileNumber = shippingAddress?.telephone ?: "",
                            email = selectedOrder?.customerEmail ?: ""
                        ),
                        priceSummary = PriceSummary(
                            subtotal = selectedOrder?.total?.subtotal?.value ?: 0.0,
                            discount = selectedOrder?.total?.discounts?.firstOrNull()?.amount?.value ?: 0.0,
                            shipping = selectedOrder?.total?.totalShipping?.value ?: 0.0,
                            total = selectedOrder?.total?.grandTotal?.value ?: 0.0,
                            giftWrapping = selectedOrder?.customPrices?.find { it?.className == "price_gift_wrap" }?.value?.toDouble() ?: 0.0,
                            tip = selectedOrder?.customPrices?.find { it?.className == "tip" }?.value?.toDouble() ?: 0.0
                        ),
                        orderedItems = selectedOrder?.items?.map { item ->
                            OrderedItemModel(
                                id = item?.id ?: "",
                                image = item?.productImage ?: "",
                                name = item?.productName ?: "",
                                price = item?.productSalePrice?.value ?: 0.0,
                                quantity = item?.quantityOrdered?.toInt() ?: 0
                            )
                        } ?: emptyList(),
                        orderType = selectedShippingMethod,
                        pickUpPersonDetails = PickUpPersonDetailsModel(
                            name = selectedOrder?.storePickupAddress?.pickupPersonName ?: "",
                            phoneNumber = selectedOrder?.storePickupAddress?.pickupPersonPhoneNo ?: ""
                        ),
                        pickUpStoreDetails = PickUpStoreDetailsModel(
                            name = selectedOrder?.storePickupAddress?.storeName ?: "",
                            address = selectedOrder?.storePickupAddress?.address ?: ""
                        )
                    )
                    // Exactly one success value is emitted, and the flow ends after it.
                    emit(FlowSuccess(orderSuccess))
                }
                is GenericError -> emit(FlowError(TextError(StringText(data.errorMessage ?: "Something went wrong"))))
                is HttpError -> emit(FlowError(TextError(StringText(data.errorMessage ?: "Something went wrong"))))
                else -> {}
            }
        }
    }


}
