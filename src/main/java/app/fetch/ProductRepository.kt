/*
 * Turns GraphQL cart responses into the UI's CartDetailsModel and into local database rows, and
 * wraps network calls as cold flows. toProductDetail and toProductDetailV2 map two response shapes
 * into the same model. Each first passes the item count and grand total to detailBuilder, so
 * calling either one has that side effect. cacheProducts and cacheCartItems write mapped rows
 * through localSource and remoteSource. The observe functions only build flows: no request runs
 * until a collector starts, and observeStock checks connectivity through cachedPages before it
 * sends its mutation through cachedItems.
 */
package app.fetch

import app.cart.data.CartProductDao
import app.cart.data.WishlistDao
import app.cart.graphql.CartCommon
import app.cart.graphql.CartItem3
import app.cart.graphql.CheckOutCartCommon
import app.cart.graphql.CustomPriceCommon
import app.domain.enums.StockStatus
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
import datastore.DataStoreRepository as BuilderScope
import android.content.Context
import app.network.ApolloRequestExecutor
import app.model3.WishlistDbModel
import app.checkout.result.ApiSuccess
import app.checkout.result.FlowError
import app.checkout.result.FlowSuccess
import app.checkout.result.GenericError
import app.checkout.result.HttpError
import app.common.error.LoadingState
import app.common.error.TextError
import app.graphql.DeleteCustomerAddressData
import app.graphql.DeleteCustomerAddressMutation
import app.ui.text.StringText
import kotlinx.coroutines.flow.Flow
import network.NetworkMonitor
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import app.brand.mapping.mapSellerInfo

/**
 * Keeps no mutable state of its own. Anything that persists lives behind the two DAOs and
 * detailBuilder, which are all supplied through the constructor.
 */
class ProductRepository(
    val remoteSource: WishlistDao,
    val localSource: CartProductDao,
    val detailBuilder: BuilderScope,
    // The connection check, the GraphQL runner and the context its flows use (named as the flows read them).
    val cachedPages: NetworkMonitor,
    val cachedItems: ApolloRequestExecutor,
    val cachedMeta: Context,
) {
    /**
     * A getter that returns cachedItems on every read, so both names refer to the same executor
     * instance.
     */
    val cachedStock: ApolloRequestExecutor get() = cachedItems

    /**
     * What the payment web view waits for once the hosted payment page reports completion: the paid cart is emptied
     * (statusFlow: RemoveAllItemsFromCart, local count and total zeroed) and Success(true) sent; an error otherwise.
     */
    fun observePaymentStatus(): Flow<Any?> = flow { statusFlow(this@ProductRepository) }

    // Replaces the locally cached cart rows with the items of the given cart.
    suspend fun cacheProducts(cart: CartCommon?) {
        // Clearing the table first means rows for items no longer in the cart disappear. When cart
        // or its items are null, nothing is inserted afterwards, so the table is left empty. For
        // example, three cached rows followed by a null items list leaves zero rows.
        localSource.deleteAll()
        // Missing ids fall back to 0 and "", and a missing name falls back to "". price stores the
        // item's rowTotal value. Both counts start from the same server quantity, and isSynced is
        // true because each row is built straight from the server cart.
        val entities: kotlin.collections.List<app.model3.CartDbModel>? = cart?.items?.map { item -> app.model3.CartDbModel(
            productId = item?.product?.id ?: 0,
            id = item?.id ?: "",
            sku = item?.product?.sku,
            name = item?.product?.name ?: "",
            price = item?.prices?.rowTotal?.value ?: 0.0,
            countInCart = item?.quantity?.toInt() ?: 0,
            countInCartApi = item?.quantity?.toInt() ?: 0,
            isSynced = true,
        ) }
        // entities is null only when cart or items is null. An empty items list still reaches
        // insertAll with an empty list.
        if (entities != null) {
            localSource.insertAll(entities)
        }
    }
    suspend fun cacheCartItems(items: List<CartItem3?>?) {
        // Every entry, including a null one, goes through mapSellerInfo. A null items list gives a
        // null result here.
        val mapped: List<WishlistDbModel>? = items?.map { item -> item.mapSellerInfo() }
        remoteSource.insertAll()
        // A null mapping becomes an empty insert. Unlike cacheProducts, this method does not clear
        // existing rows first.
        remoteSource.insertAll(mapped ?: emptyList())
    }
    /**
     * Apart from the two detailBuilder calls, this is a pure mapping. A null data still returns a
     * model: cartId "", email "", store pickup false, and null lists and prices.
     */
    fun toProductDetail(data: CartCommon?): CartDetailsModel {
        // Defaults to 0, so detailBuilder receives 0 for a null cart or a missing quantity.
        val totalItems: Int = (data?.totalQuantity?.toInt() ?: 0)
        detailBuilder.setRepeatMode(totalItems)
        // Defaults to 0.0 for detailBuilder only. The model keeps the nullable grand total through
        // priceValue, so a missing total stays distinguishable from zero.
        val totalPrice: Double = (data?.prices?.grandTotal?.value ?: 0.0)
        detailBuilder.setSpeed(totalPrice)
        val safeId: String = (data?.cartId ?: "")
        val email: String = (data?.email ?: "")
        val pickupEnable: Boolean = (data?.storePickupEnable ?: false)
        val priceValue: Double? = data?.prices?.grandTotal?.value
        // productId is built with toString on a nullable id, so a missing id becomes the text
        // "null". Any stock status other than IN_STOCK, null included, maps to OUT_OF_STOCK. For
        // warranty and installation, the first option with a matching optionCustomType supplies
        // its first value. Because the final let has no null check, a CustomisableOptionsItem is
        // always created, with null id and title when no option matches. Gift wrapping counts as
        // available only when the flag equals exactly 1, and availableStock defaults to 0.
        val products: List<CartProductModel>? = data?.items?.map { entry -> CartProductModel(
            id = entry?.id,
            productId = (entry?.product?.id).toString(),
            sku = entry?.product?.sku,
            urlKey = entry?.product?.urlKey,
            name = entry?.product?.name,
            price = entry?.prices?.rowTotal?.value,
            // The regular price is shown as the old price only when it is above the final price.
            wasPrice = ((entry?.product?.priceRange?.minimumPrice?.finalPrice?.value).takeIf {
                    // With final 80 and regular 100, 80 < 100, so wasPrice is 100. With final 100
                    // and regular 100, wasPrice is null. When final is null, wasPrice is null.
                    // When regular is missing, the comparison against infinity passes, but let
                    // then reads the null regular price, so wasPrice is still null.
                    num: Double? -> num != null && num < (entry?.product?.priceRange?.minimumPrice?.regularPrice?.value ?: Double.POSITIVE_INFINITY)
            }?.let { entry?.product?.priceRange?.minimumPrice?.regularPrice?.value }),
            discountPercentage = null,
            image = entry?.product?.thumbnail?.url,
            deliveryType = com.bumptech.glide.c_2.z(entry?.product?.productDeliveryType),
            count = entry?.quantity?.toInt(),
            apiCount = entry?.quantity?.toInt(),
            deliveryFee = entry?.product?.deliveryFee,
            deliveryWithin = entry?.product?.deliveredBy,
            stockStatus = (if (entry?.product?.stockStatus == StockStatus.IN_STOCK) { app.model.StockStatus.IN_STOCK } else { app.model.StockStatus.OUT_OF_STOCK }),
            extendedWarranty = ((entry?.onSimpleCartItem?.customizableOptions?.firstOrNull() { option: app.cart.graphql.CustomizableOption? -> option?.optionCustomType == "extented_warranty" })?.values?.let { collection: kotlin.collections.List<app.cart.graphql.OptionValue?> -> collection.getOrNull(0) }).let { first: app.cart.graphql.OptionValue? -> CustomisableOptionsItem(
                        id = first?.value,
                        title = first?.label
                    ) },
            installation = ((entry?.onSimpleCartItem?.customizableOptions?.firstOrNull() { option: app.cart.graphql.CustomizableOption? -> option?.optionCustomType == "installation" })?.values?.let { collection: kotlin.collections.List<app.cart.graphql.OptionValue?> -> collection.getOrNull(0) }).let { first: app.cart.graphql.OptionValue? -> CustomisableOptionsItem(
                        id = first?.value,
                        title = first?.label
                    ) },
            selectedVariantLabel = entry?.product?.productShortLabel?.map { label -> ProductLabelCart(
                        title = (label?.label ?: ""),
                        value = (label?.content ?: "")
                    ) },
            isGiftWrapAdded = entry?.amGiftWrapAdded,
            isAvailableForWrapping = (entry?.product?.availableForWrapping == 1),
            wrapId = entry?.amGiftWrapId,
            storesAvailable = entry?.product?.storesAvailable,
            storePickupEnable = entry?.product?.storePickupEnable,
            availableStock = (entry?.availableStock?.toInt() ?: 0),
            isStockAvailableForItem = entry?.stockAvailableForItem
        ) }
        // The same grand total as priceValue, repeated inside PriceDetails.
        val priceMatch: Double? = data?.prices?.grandTotal?.value
        val noteText: String? = data?.notification?.cartNotificationText
        // Takes the first custom price whose label is exactly "Delivery", compared
        // case-sensitively. When there is no such entry, deliveryPrice is null.
        val customPriceFee: Double? = (data?.customPrices?.prices?.firstOrNull() { price: app.cart.graphql.Price3? -> price?.label == "Delivery" })?.value
        val priceInfo: PriceDetails = PriceDetails(
            totalPrice = priceMatch,
            deliveryPrice = customPriceFee
        )
        // Keeps every custom price in server order, including the "Delivery" entry already read
        // above.
        val customPriceOptions: List<CustomPriceModel>? = data?.customPrices?.prices?.map { option -> CustomPriceModel(
            id = option?.id,
            value = option?.value,
            className = option?.`class`,
            label = option?.label
        ) }
        // Only the first applied coupon is kept. Any further coupons are dropped.
        val couponCode: String? = (data?.appliedCoupons?.firstOrNull())?.code
        // regionName takes the region's code, not its label. Each shipping method's value is the
        // nullable amount turned into text, so 15.0 becomes "15.0" and a missing amount becomes
        // "null". Missing method strings become "", and a missing isDefault becomes false.
        val shippingAddresses: List<ShippingAddressModel>? = data?.shippingAddresses?.map { address -> ShippingAddressModel(
            firstname = address?.firstname,
            lastname = address?.lastname,
            street = address?.street,
            city = address?.city,
            country = address?.country?.code,
            region = address?.region?.let { region -> CartAddressRegionModel(
                regionId = region.region_id,
                code = region.code,
                label = region.label
            ) },
            regionName = address?.region?.code,
            telephone = address?.telephone,
            otherInstructions = address?.otherInstructions,
            alternateNumber = address?.alternateNumber,
            latitude = address?.latitude,
            longitude = address?.longitude,
            typeOfAddress = address?.typeOfAddress,
            availableShippingMethod = address?.availableShippingMethods?.map { method -> CartAvailableShippingMethod(
                    title = com.bumptech.glide.c_2.u((method?.methodTitle ?: "")),
                    value = (method?.amount?.value).toString(),
                    carrierCode = (method?.carrierCode ?: ""),
                    methodCode = (method?.methodCode ?: ""),
                    isDefault = (method?.isDefault ?: false),
                    carrierTitle = (method?.carrierTitle ?: "")
                ) }
        ) }
        // A null billing address stays null. Unlike shipping addresses, it carries no shipping
        // methods, and its region id comes from regionId instead of region_id.
        val billingAddress: CartBillingAddressModel? = (data?.billingAddress)?.let { billingAddress -> CartBillingAddressModel(
            firstname = billingAddress.firstname,
            lastname = billingAddress.lastname,
            street = billingAddress.street,
            city = billingAddress.city,
            country = billingAddress.country?.code,
            region = billingAddress.region?.let { region -> CartAddressRegionModel(
                regionId = region.regionId,
                code = region.code,
                label = region.label
            ) },
            regionName = billingAddress.region?.code,
            telephone = billingAddress.telephone,
            otherInstructions = billingAddress.otherInstructions,
            alternateNumber = billingAddress.alternateNumber,
            latitude = billingAddress.latitude,
            longitude = billingAddress.longitude,
            typeOfAddress = billingAddress.typeOfAddress
        ) }
        // The pickup address is passed to the model without any mapping.
        val selectedBranch = data?.pickupAddress
        // cartItemsCount takes the raw nullable totalQuantity, not the defaulted count sent to
        // detailBuilder.
        return CartDetailsModel(
            cartId = safeId,
            email = email,
            isStorePickupEnable = pickupEnable,
            totalPrice = priceValue,
            cartItems = products,
            cartItemsCount = data?.totalQuantity,
            notificationLabel = noteText,
            priceDetails = priceInfo,
            customPrices = customPriceOptions,
            appliedCoupon = couponCode,
            shippingAddress = shippingAddresses,
            billingAddress = billingAddress,
            pickupAddress = selectedBranch
        )
    }
    /**
     * Builds the same CartDetailsModel from CheckOutCartCommon, whose fields use snake_case names.
     * It differs from toProductDetail in that wasPrice is always null and custom price classes
     * come from className.
     */
    fun toProductDetailV2(data: CheckOutCartCommon?): CartDetailsModel {
        // The same detailBuilder side effects as toProductDetail, with the same 0 and 0.0
        // defaults.
        val safeCount: Int = (data?.totalQuantity?.toInt() ?: 0)
        detailBuilder.setRepeatMode(safeCount)
        val currentTotal: Double = (data?.prices?.grandTotal?.value ?: 0.0)
        detailBuilder.setSpeed(currentTotal)
        val id: String = (data?.cartId ?: "")
        val detailBuilderEmail: String = (data?.email ?: "")
        val isPickEnable: Boolean = (data?.storePickupEnable ?: false)
        val cartTotal: Double? = data?.prices?.grandTotal?.value
        // Item mapping matches toProductDetail: a missing product id becomes "null", anything
        // other than IN_STOCK maps to OUT_OF_STOCK, and a warranty or installation item is always
        // created. Wrapping availability again needs exactly 1.
        val products: List<CartProductModel>? = data?.items?.map { bounds -> CartProductModel(
            id = bounds?.id,
            productId = (bounds?.product?.id).toString(),
            sku = bounds?.product?.sku,
            urlKey = bounds?.product?.url_key,
            name = bounds?.product?.name,
            price = bounds?.prices?.rowTotal?.value,
            wasPrice = null,
            discountPercentage = null,
            image = bounds?.product?.thumbnail?.url,
            deliveryType = com.bumptech.glide.c_2.z(bounds?.product?.product_delivery_type),
            count = bounds?.quantity?.toInt(),
            apiCount = bounds?.quantity?.toInt(),
            deliveryFee = bounds?.product?.deliveryfee,
            deliveryWithin = bounds?.product?.delivered_by,
            stockStatus = (if (bounds?.product?.stock_status == StockStatus.IN_STOCK) { app.model.StockStatus.IN_STOCK } else { app.model.StockStatus.OUT_OF_STOCK }),
            extendedWarranty = ((bounds?.onSimpleCartItem?.customizable_options?.firstOrNull() { option: app.cart.graphql.CustomizableOption? -> option?.optionCustomType == "extented_warranty" })?.values?.let { collection: kotlin.collections.List<app.cart.graphql.OptionValue?> -> collection.getOrNull(0) }).let { suppliers -> CustomisableOptionsItem(
                        id = suppliers?.value,
                        title = suppliers?.label
                    ) },
            installation = ((bounds?.onSimpleCartItem?.customizable_options?.firstOrNull() { option: app.cart.graphql.CustomizableOption? -> option?.optionCustomType == "installation" })?.values?.let { key -> key.getOrNull(0) }).let { allRange -> CustomisableOptionsItem(
                        id = allRange?.value,
                        title = allRange?.label
                    ) },
            selectedVariantLabel = bounds?.product?.product_short_label?.map { productLabel -> ProductLabelCart(
                        title = (productLabel?.label ?: ""),
                        value = (productLabel?.content ?: "")
                    ) },
            isGiftWrapAdded = bounds?.am_giftWrap_added,
            isAvailableForWrapping = (bounds?.product?.am_available_for_wrapping == 1),
            wrapId = bounds?.am_giftWrap_id,
            storesAvailable = bounds?.product?.stores_available,
            storePickupEnable = bounds?.product?.store_pickup_enable,
            availableStock = (bounds?.available_stock?.toInt() ?: 0),
            isStockAvailableForItem = bounds?.is_stock_available_for_item
        ) }
        // totalPrice and cartTotal both hold the nullable grand total. One feeds PriceDetails and
        // the other the model's totalPrice.
        val totalPrice: Double? = data?.prices?.grandTotal?.value
        val datesInRange: String? = data?.notification?.cart_notification_text
        // The exact, case-sensitive "Delivery" label picks the delivery fee. With no match, the
        // fee is null.
        val deliveryFee: Double? = (data?.customPrices?.prices?.firstOrNull() { title -> title?.label == "Delivery" })?.value
        val subTotal: PriceDetails = PriceDetails(
            totalPrice = totalPrice,
            deliveryPrice = deliveryFee
        )
        val itemLabels: List<CustomPriceModel>? = data?.customPrices?.prices?.map { array -> CustomPriceModel(
            id = array?.id,
            value = array?.value,
            className = array?.className,
            label = array?.label
        ) }
        // As in toProductDetail, only the first applied coupon survives.
        val couponItems: String? = (data?.appliedCoupons?.firstOrNull())?.code
        // Shipping methods again turn a missing amount into "null" and a missing isDefault into
        // false. regionName is the region code.
        val shippingInfo: List<ShippingAddressModel>? = data?.shippingAddresses?.map { value -> ShippingAddressModel(
            firstname = value?.firstname,
            lastname = value?.lastname,
            street = value?.street,
            city = value?.city,
            country = value?.country?.code,
            region = value?.region?.let { crop -> CartAddressRegionModel(
                regionId = crop.region_id,
                code = crop.code,
                label = crop.label
            ) },
            regionName = value?.region?.code,
            telephone = value?.telephone,
            otherInstructions = value?.otherInstructions,
            alternateNumber = value?.alternateNumber,
            latitude = value?.latitude,
            longitude = value?.longitude,
            typeOfAddress = value?.typeOfAddress,
            availableShippingMethod = value?.availableShippingMethods?.map { regionItem -> CartAvailableShippingMethod(
                    title = com.bumptech.glide.c_2.u((regionItem?.methodTitle ?: "")),
                    value = (regionItem?.amount?.value).toString(),
                    carrierCode = (regionItem?.carrierCode ?: ""),
                    methodCode = (regionItem?.methodCode ?: ""),
                    isDefault = (regionItem?.isDefault ?: false),
                    carrierTitle = (regionItem?.carrierTitle ?: "")
                ) }
        ) }
        // exchangeRate holds the mapped billing address, or null when the cart has none. Here the
        // region id comes from region_id.
        val exchangeRate: CartBillingAddressModel? = (data?.billingAddress)?.let { factory -> CartBillingAddressModel(
            firstname = factory.firstname,
            lastname = factory.lastname,
            street = factory.street,
            city = factory.city,
            country = factory.country?.code,
            region = factory.region?.let { region -> CartAddressRegionModel(
                regionId = region.region_id,
                code = region.code,
                label = region.label
            ) },
            regionName = factory.region?.code,
            telephone = factory.telephone,
            otherInstructions = factory.otherInstructions,
            alternateNumber = factory.alternateNumber,
            latitude = factory.latitude,
            longitude = factory.longitude,
            typeOfAddress = factory.typeOfAddress
        ) }
        // The pickup address is passed through as-is, matching toProductDetail.
        val selectedOption = data?.pickupAddress
        // cartItemsCount again uses the raw totalQuantity.
        return CartDetailsModel(
            cartId = id,
            email = detailBuilderEmail,
            isStorePickupEnable = isPickEnable,
            totalPrice = cartTotal,
            cartItems = products,
            cartItemsCount = data?.totalQuantity,
            notificationLabel = datesInRange,
            priceDetails = subTotal,
            customPrices = itemLabels,
            appliedCoupon = couponItems,
            shippingAddress = shippingInfo,
            billingAddress = exchangeRate,
            pickupAddress = selectedOption
        )
    }
    /**
     * Sets the cart's shipping address to the saved address with this id (idLookupFlow); the request starts only when
     * the flow is collected, and each collector runs its own.
     */
    fun observeItems(userId: Int): Flow<Any> = flow {
        // Forwards every value idLookupFlow emits. Because this runs inside the flow builder,
        // idLookupFlow is only called once a collector starts.
        emitAll(idLookupFlow(userId))
    }
    /**
     * Deletes the saved address with this id. Offline, only a LoadingState error is emitted; success carries the
     * server's answer (true when deleted).
     */
    fun observeStock(userId: Int): Flow<Any> = flow {
        // Connectivity is checked on each collection. When offline, the flow emits a single error
        // and never reaches the mutation.
        if (!cachedPages.isOnline()) { emit(FlowError(LoadingState)); return@flow }
        // Suspends until the executor returns a result. The id is passed unchanged into the
        // mutation.
        val r = cachedItems.executeMutation(DeleteCustomerAddressMutation(userId))
        // On success, the body is cast to DeleteCustomerAddressData, and a null or false
        // deleteCustomerAddress becomes false. A missing error message falls back to "Something
        // Went Wrong". A result of any other type emits nothing, so the flow completes empty.
        if (r is ApiSuccess) emit(FlowSuccess((r.body as DeleteCustomerAddressData).deleteCustomerAddress == true))
        else if (r is GenericError) emit(FlowError(TextError(StringText(r.errorMessage ?: "Something Went Wrong"))))
        else if (r is HttpError) emit(FlowError(TextError(StringText(r.errorMessage ?: "Something Went Wrong"))))
    }
}
