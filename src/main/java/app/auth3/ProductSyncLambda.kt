package app.auth3

import app.domain.enums.StockStatus as DomainStockStatus
import app.common.error.DataEmptyError
import app.common.error.ErrorCodes
import app.common.error.LoadingState
import app.graphql.CartData5 as LayoutWrapper
import app.graphql.GetCartQuery as RegionInfo
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collectLatest
import app.model.CartAddressRegionModel
import app.model.CartAvailableShippingMethod
import app.model.CartBillingAddressModel
import app.model.CartDetailsModel
import app.model.CartProductModel
import app.model.CustomPriceModel
import app.model.CustomisableOptionsItem
import app.model.PriceDetails
import app.model.ProductLabelCart
import app.model.ShippingAddressModel
import app.model.StockStatus
import app.ui7.CartSyncPresenter
import app.checkout.result.ApiResult
import app.checkout.result.ApiSuccess
import app.checkout.result.FlowError
import app.checkout.result.FlowSuccess
import app.checkout.result.GenericError
import app.checkout.result.HttpError

/**
 * Turns one cart query from the CartSyncPresenter into at most one value on a flow collector. The
 * presenter supplies the connectivity check, the query runner, cart syncing and cart creation, and
 * its windowLocation is both read and written. This class keeps no state of its own, so each call
 * to invoke works on its own.
 */
class ProductSyncLambda(
    private val store: CartSyncPresenter
) {

    /**
     * Suspends, so it must run inside a coroutine, for example a flow builder that passes its
     * collector here. The steps run in a fixed order: check connectivity, run the query, then
     * branch on the result type. Each path emits one FlowSuccess or FlowError, or nothing at all.
     */
    suspend fun invoke(downstream: FlowCollector<Any?>) {

        // Connectivity is checked before anything else, so an offline device gets a LoadingState
        // error without a network call.
        if (!store.context.isConnected()) {
            downstream.emit(FlowError(LoadingState))
            // Returning here stops the query from running while offline; without it an error would
            // be emitted and then the query would still run.
            return
        }

        // ctx does three jobs in this method. It provides the text the query is built from, it
        // receives the item count and grand total after a success, and its preferences decide
        // which kind of cart is recreated.
        val ctx = store.windowLocation

        // runQuery suspends until the server answers. The query object is built from the text
        // returned by ctx.getStatusText().
        val response: ApiResult =
            store.titleView.runQuery(
                RegionInfo(ctx.getStatusText())
            )

        // Only ApiSuccess, GenericError and HttpError are handled. Any other ApiResult subtype
        // falls into the empty else branch, so the collector gets no value and invoke simply
        // returns.
        when (response) {

            is ApiSuccess -> {

                // The body of a success is expected to be a LayoutWrapper. Any other type makes
                // this cast throw ClassCastException, which escapes invoke, and nothing is
                // emitted.
                val body = response.body as LayoutWrapper
                val c = body.cart
                // Both c and cc may be null. Every later read goes through safe calls, so a null
                // cart gives a model of defaults and nulls, with a null item list that ends in the
                // EMPTY error below.
                val cc = c?.cartCommon

                // This write happens before the model is built and whatever the item list turns
                // out to be. A missing quantity resets the value to 0, and toInt drops any
                // fractional part, so 2.9 would become 2.
                ctx.setRepeatMode(cc?.totalQuantity?.toInt() ?: 0)
                // A missing grand total is written here as 0.0. The model's totalPrice and
                // priceDetails.totalPrice stay null in the same case, so the two can differ.
                ctx.setSpeed(cc?.prices?.grandTotal?.value?.toDouble() ?: 0.0)

                // For each item, stock is IN_STOCK only on an exact IN_STOCK match; null or any
                // other status maps to OUT_OF_STOCK. availableForWrapping is true only when the
                // flag equals 1, and a missing availableStock becomes 0. Warranty and installation
                // each take the first value of the first option whose option_custom_type matches the
                // string exactly. A null product id or amount becomes the text "null" through toString.
                // deliveryCharge takes the first custom price labelled exactly "Delivery". Only
                // the first applied coupon is kept.
                val model = CartDetailsModel(
                    cartId = cc?.cartId ?: "",
                    email = cc?.email ?: "",
                    isStorePickupEnable = cc?.storePickupEnable ?: false,
                    totalPrice = cc?.prices?.grandTotal?.value?.toDouble(),

                    cartItems = cc?.items
                        ?.map { item ->
                            CartProductModel(
                                id = item?.id,
                                productId = item?.product?.id.toString(),
                                sku = item?.product?.sku,
                                urlKey = item?.product?.urlKey,
                                name = item?.product?.name,
                                price = item?.prices?.rowTotal?.value,
                                wasPrice = null,
                                discountPercentage = null,
                                image = item?.product?.thumbnail?.url,
                                stockStatus = if (item?.product?.stockStatus == DomainStockStatus.IN_STOCK)
                                    StockStatus.IN_STOCK
                                else
                                    StockStatus.OUT_OF_STOCK,
                                count = item?.quantity?.toInt(),
                                deliveryFee = item?.product?.deliveryFee,
                                deliveryWithin = item?.product?.deliveredBy,
                                deliveryType = com.bumptech.glide.c_2.z(item?.product?.deliveryType),
                                extendedWarranty = CustomisableOptionsItem(
                                    title = item?.onSimpleCartItem?.customizableOptions
                                        ?.firstOrNull { it?.optionCustomType == "extented_warranty" }
                                        ?.values
                                        ?.firstOrNull()
                                        ?.label,
                                    id = item?.onSimpleCartItem?.customizableOptions
                                        ?.firstOrNull { it?.optionCustomType == "extented_warranty" }
                                        ?.values
                                        ?.firstOrNull()
                                        ?.value
                                ),
                                installation = CustomisableOptionsItem(
                                    title = item?.onSimpleCartItem?.customizableOptions
                                        ?.firstOrNull { it?.optionCustomType == "installation" }
                                        ?.values
                                        ?.firstOrNull()
                                        ?.label,
                                    id = item?.onSimpleCartItem?.customizableOptions
                                        ?.firstOrNull { it?.optionCustomType == "installation" }
                                        ?.values
                                        ?.firstOrNull()
                                        ?.value
                                ),
                                selectedVariantLabel = item?.product?.productShortLabel?.map { label ->
                                    ProductLabelCart(
                                        title = label?.label ?: "",
                                        value = label?.content ?: ""
                                    )
                                },
                                isGiftWrapAdded = item?.amGiftWrapAdded,
                                isAvailableForWrapping = item?.product?.availableForWrapping == 1,
                                wrapId = item?.amGiftWrapId,
                                storesAvailable = item?.product?.storesAvailable,
                                storePickupEnable = item?.product?.storePickupEnable,
                                apiCount = item?.quantity?.toInt(),
                                availableStock = item?.availableStock?.toInt() ?: 0,
                                isStockAvailableForItem = item?.stockAvailableForItem
                            )
                        }
                        ?.let { ArrayList(it) },

                    cartItemsCount = cc?.totalQuantity,
                    notificationLabel = cc?.notification?.cartNotificationText,
                    priceDetails = PriceDetails(
                        totalPrice = cc?.prices?.grandTotal?.value?.toDouble(),
                        deliveryPrice = cc?.customPrices?.prices
                            ?.firstOrNull { it?.label == "Delivery" }
                            ?.value
                    ),

                    customPrices = cc?.customPrices?.prices?.map { price ->
                        CustomPriceModel(
                            id = price?.id,
                            value = price?.value,
                            label = price?.label,
                            className = price?.`class`
                        )
                    },

                    appliedCoupon = cc?.appliedCoupons?.firstOrNull()?.code,

                    shippingAddress = cc?.shippingAddresses?.map { addr ->
                        ShippingAddressModel(
                            firstname = addr?.firstname,
                            lastname = addr?.lastname,
                            street = addr?.street,
                            city = addr?.city,
                            country = addr?.country?.label,
                            region = addr?.region?.let {
                                // A region model is built only when the address has a region.
                                // regionName below is filled from region.code, not from the label.
                                CartAddressRegionModel(
                                    regionId = it.region_id,
                                    code = it.code,
                                    label = it.label
                                )
                            },
                            regionName = addr?.region?.code,
                            telephone = addr?.telephone,
                            otherInstructions = addr?.otherInstructions,
                            alternateNumber = addr?.alternateNumber,
                            latitude = addr?.latitude,
                            longitude = addr?.longitude,
                            typeOfAddress = addr?.typeOfAddress,
                            availableShippingMethod = addr
                                ?.availableShippingMethods
                                ?.map { m ->
                                    CartAvailableShippingMethod(
                                        title = com.bumptech.glide.c_2.u(m?.methodTitle ?: ""),
                                        value = m?.amount?.value.toString(),
                                        carrierCode = m?.carrierCode ?: "",
                                        methodCode = m?.methodCode ?: "",
                                        isDefault = m?.isDefault ?: false,
                                        carrierTitle = m?.carrierTitle ?: ""
                                    )
                                }
                        )
                    },

                    billingAddress = cc?.billingAddress?.let { b ->
                        CartBillingAddressModel(
                            firstname = b.firstname,
                            lastname = b.lastname,
                            street = b.street,
                            city = b.city,
                            country = b.country.code,
                            region = b.region?.let {
                                // Unlike the shipping address, the billing country is taken from
                                // country.code rather than the label. b.country is read without a
                                // safe call, while b.region is guarded.
                                CartAddressRegionModel(
                                    regionId = it.regionId,
                                    code = it.code,
                                    label = it.label
                                )
                            },
                            regionName = b.region?.code,
                            telephone = b.telephone,
                            otherInstructions = b.otherInstructions,
                            alternateNumber = b.alternateNumber,
                            latitude = b.latitude,
                            longitude = b.longitude,
                            typeOfAddress = b.typeOfAddress
                        )
                    },

                    pickupAddress = cc?.pickupAddress
                )

                // The raw cartCommon, possibly null, goes to the presenter before anything is
                // emitted. This means the presenter is synced even when the item list is empty and
                // an error follows.
                store.syncCart(body.cart?.cartCommon)

                // isNullOrEmpty treats a missing item list and an empty one the same way. A cart
                // with zero items goes to the EMPTY error, and a cart with one or more items emits
                // success.
                if (!model.cartItems.isNullOrEmpty()) {
                    // The emitted model is the same instance that was built above, with the cart
                    // items stored as an ArrayList.
                    downstream.emit(FlowSuccess(model))
                } else {
                    // An empty cart is reported as an error. By this point the count and total on
                    // ctx and the presenter sync have already been applied, so they reflect the
                    // empty cart.
                    downstream.emit(
                        FlowError(DataEmptyError(ErrorCodes.EMPTY))
                    )
                }
            }

            is GenericError -> {
                // The server no longer knows this cart
                if (response.category == "graphql-no-such-entity") {
                    // The login state in ctx.preferences decides whether a customer cart or a
                    // guest cart replaces the unknown one.
                    if (ctx.preferences.isLoggedIn()) {
                        // collectLatest with an empty block runs the creation flow to its end and
                        // throws away its values. Nothing is emitted downstream in this branch, so
                        // the collector receives no value for this call.
                        store.createCustomerCart().collectLatest { }
                    } else {
                        // The guest path mirrors the customer path: it waits for creation to
                        // complete, and invoke returns afterwards without emitting.
                        store.createGuestCart().collectLatest { }
                    }
                } else {
                    // Every GenericError category except the no-such-entity one is reported as the
                    // GENERIC error code, and no cart is recreated.
                    downstream.emit(FlowError(DataEmptyError(ErrorCodes.GENERIC)))
                }
            }

            is HttpError -> {
                // Any HttpError is reported as the HTTP error code. Nothing is retried and ctx is
                // left untouched, because the writes to it happen only in the success branch.
                downstream.emit(FlowError(DataEmptyError(ErrorCodes.HTTP)))
            }

            else -> {}
        }
    }
}
