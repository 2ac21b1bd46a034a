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
import app.state.BuilderScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import app.graphql.Value

class ProductRepository(
    private val remoteSource: WishlistDao,
    private val localSource: CartProductDao,
    val detailBuilder: BuilderScope,
) {
    // Replaces the locally cached cart rows with the items of the given cart.
    suspend fun cacheProducts(cart: CartCommon?) {
        // Rows are cleared before the null checks, so a null cart or null item list leaves the
        // local table empty instead of keeping the previous rows.
        localSource.deleteAll()
        // A missing product id is stored as 0 and a missing item id as "", so several incomplete
        // items can share these keys. Available stock is filled from the item quantity, and every
        // row starts as synced.
        val entities: kotlin.collections.List<app.model3.CartDbModel>? = cart?.items?.map { item -> app.model3.CartDbModel(
            id = item?.product?.id ?: 0,
            cartId = item?.id ?: "",
            upc = item?.product?.sku,
            name = item?.product?.name ?: "",
            price = item?.prices?.rowTotal?.value ?: 0.0,
            quantity = item?.quantity?.toInt() ?: 0,
            availableStock = item?.quantity?.toInt() ?: 0,
            isSynced = true,
        ) }
        if (entities != null) {
            localSource.insertAll(entities)
        }
    }
    suspend fun cacheCartItems(items: List<CartItem3>?) {
        val mapped: List<CartProductModel>? = items?.map { item -> app.brand.mapping.ProductMapper.mapSellerInfo(item = item) }
        // Mapping runs before the delete, so a mapper failure leaves the stored rows untouched. A
        // null list still clears the table, because an empty list is inserted.
        remoteSource.deleteAll()
        remoteSource.insertAll(mapped ?: emptyList())
    }
    fun toProductDetail(data: CartCommon?): CartDetailsModel {
        // The builder receives the defaulted count and total, 0 and 0.0 when absent, before the
        // model is built. The model itself keeps the nullable totalQuantity.
        val totalItems: Int = (data?.totalQuantity?.toInt() ?: 0)
        detailBuilder.setRepeatMode(totalItems)
        val totalPrice: Double = (data?.prices?.grandTotal?.value ?: 0.0)
        detailBuilder.setSpeed(totalPrice)
        val safeId: String = (data?.cartId ?: "")
        val email: String = (data?.email ?: "")
        val pickupEnable: Boolean = (data?.storePickupEnable ?: false)
        val priceValue: Double? = data?.prices?.grandTotal?.value
        // A missing product id becomes the text "null", not null. A missing warranty or
        // installation option still yields a CustomisableOptionsItem whose value and title are
        // null, never a null item. Only the first value of the first matching option is used. Any
        // stock status other than IN_STOCK, including null, maps to OUT_OF_STOCK. Wrapping counts
        // as available only when the flag is exactly 1.
        val products: List<CartProductModel>? = data?.items?.map { entry -> CartProductModel(
            id = entry?.id,
            productId = (entry?.product?.id).toString(),
            productSku = entry?.product?.sku,
            productUrlKey = entry?.product?.urlKey,
            title = entry?.product?.name,
            price = entry?.prices?.rowTotal?.value,
            // The regular price is shown as the old price only when it is above the final price.
            wasPrice = ((entry?.product?.priceRange?.minimumPrice?.finalPrice?.value).takeIf {
                    // Worked numbers: final 80 and regular 100 give an old price of 100. Equal
                    // prices such as 100 and 100 give null. A missing final price gives null. A
                    // missing regular price makes the bound infinity, so the check passes, but the
                    // result is still null.
                    num: Double? -> num != null && num < (entry?.product?.priceRange?.minimumPrice?.regularPrice?.value ?: Double.POSITIVE_INFINITY)
            }?.let { entry?.product?.priceRange?.minimumPrice?.regularPrice?.value }),
            image = entry?.product?.thumbnail?.url,
            productDeliveryType = com.bumptech.glide.e_2.z(entry?.product?.productDeliveryType),
            quantity = entry?.quantity?.toInt(),
            apiQuantity = entry?.quantity?.toInt(),
            productDeliveryFee = entry?.product?.deliveryFee,
            deliveredBy = entry?.product?.deliveredBy,
            stockStatus = (if (entry?.product?.stockStatus == StockStatus.IN_STOCK) { app.model.StockStatus.IN_STOCK } else { app.model.StockStatus.OUT_OF_STOCK }),
            extendedWarranty = ((entry?.onSimpleCartItem?.customizableOptions?.firstOrNull() { option: app.cart.graphql.CustomizableOption? -> option?.optionCustomType == "extented_warranty" })?.values?.let { collection: kotlin.collections.List<app.cart.graphql.Value?> -> collection.getOrNull(0) }).let { first: app.cart.graphql.Value? -> CustomisableOptionsItem(
                        value = first?.value,
                        title = first?.label
                    ) },
            installationOption = ((entry?.onSimpleCartItem?.customizableOptions?.firstOrNull() { option: app.cart.graphql.CustomizableOption? -> option?.optionCustomType == "installation" })?.values?.let { collection: kotlin.collections.List<app.cart.graphql.Value?> -> collection.getOrNull(0) }).let { first: app.cart.graphql.Value? -> CustomisableOptionsItem(
                        value = first?.value,
                        title = first?.label
                    ) },
            productShortLabel = entry?.product?.productShortLabel?.map { label -> ProductLabelCart(
                        id = (label?.label ?: ""),
                        value = (label?.content ?: "")
                    ) },
            amGiftWrapAdded = entry?.amGiftWrapAdded,
            isAvailableForWrapping = (entry?.product?.availableForWrapping == 1),
            amGiftWrapId = entry?.amGiftWrapId,
            storesAvailable = entry?.product?.storesAvailable,
            storePickupEnable = entry?.product?.storePickupEnable,
            availableStock = (entry?.availableStock?.toInt() ?: 0),
            stockAvailableForItem = entry?.stockAvailableForItem
        ) }
        // The subtotal in PriceDetails is the cart grand total, the same value passed as
        // maxPurchasableAmount.
        val priceMatch: Double? = data?.prices?.grandTotal?.value
        val noteText: String? = data?.notification?.cartNotificationText
        // Only the first custom price whose label is exactly "Delivery" is taken. The comparison
        // is case-sensitive, and the fee is null when none matches.
        val customPriceFee: Double? = (data?.customPrices?.prices?.firstOrNull() { price: CustomPriceCommon? -> price?.label == "Delivery" })?.value
        val priceInfo: PriceDetails = PriceDetails(
            subTotal = priceMatch,
            customDeliveryPrice = customPriceFee
        )
        val customPriceOptions: List<CustomPriceModel>? = data?.customPrices?.prices?.map { option -> CustomPriceModel(
            id = option?.id,
            value = option?.value,
            className = option?.className,
            label = option?.label
        ) }
        // Only the first applied coupon is kept. Any further codes are dropped.
        val couponCode: String? = (data?.appliedCoupons?.firstOrNull())?.code
        // A missing shipping amount is turned into the text "null" by toString, while missing
        // carrier fields become empty strings and isDefault becomes false.
        val shippingAddresses: List<ShippingAddressModel>? = data?.shippingAddresses?.map { address -> ShippingAddressModel(
            firstName = address?.firstname,
            lastName = address?.lastname,
            street = address?.street,
            city = address?.city,
            countryCode = address?.country?.code,
            region = address?.region?.let { region -> CartAddressRegionModel(
                id = region.regionId,
                code = region.code,
                label = region.label
            ) },
            regionCode = address?.region?.code,
            phoneNumber = address?.telephone,
            otherInstructions = address?.otherInstructions,
            alternateNumber = address?.alternateNumber,
            latitude = address?.latitude,
            longitude = address?.longitude,
            typeOfAddress = address?.typeOfAddress,
            methods = address?.availableShippingMethods?.map { method -> CartAvailableShippingMethod(
                    code = com.bumptech.glide.c_2.u((method?.methodTitle ?: "")),
                    amount = (method?.amount?.value).toString(),
                    carrierCode = (method?.carrierCode ?: ""),
                    methodTitle = (method?.methodCode ?: ""),
                    isDefault = (method?.isDefault ?: false),
                    carrierTitle = (method?.carrierTitle ?: "")
                ) }
        ) }
        // The billing model is null when the cart has no billing address. Region stays null when
        // the address has no region.
        val billingAddress: CartBillingAddressModel? = (data?.billingAddress)?.let { billingAddress -> CartBillingAddressModel(
            firstName = billingAddress.firstname,
            lastName = billingAddress.lastname,
            street = billingAddress.street,
            city = billingAddress.city,
            countryCode = billingAddress.country?.code,
            region = billingAddress.region?.let { region -> CartAddressRegionModel(
                id = region.regionId,
                code = region.code,
                label = region.label
            ) },
            regionCode = billingAddress.region?.code,
            phoneNumber = billingAddress.telephone,
            otherInstructions = billingAddress.otherInstructions,
            alternateNumber = billingAddress.alternateNumber,
            latitude = billingAddress.latitude,
            longitude = billingAddress.longitude,
            typeOfAddress = billingAddress.typeOfAddress
        ) }
        val selectedBranch = data?.pickupAddress
        return CartDetailsModel(
            cartId = safeId,
            maskedCartId = email,
            storePickUpEnable = pickupEnable,
            maxPurchasableAmount = priceValue,
            products = products,
            totalProducts = data?.totalQuantity,
            noteText = noteText,
            priceDetails = priceInfo,
            customPrice = customPriceOptions,
            couponCode = couponCode,
            shippingAddresses = shippingAddresses,
            billingAddress = billingAddress,
            pickUpBranch = selectedBranch
        )
    }
    /**
     * This mirrors toProductDetail for the checkout cart type. No old price is computed, and the
     * gift wrap and stock flags come from giftWrapAdded, giftWrapId and isStockAvailableForItem.
     */
    fun toProductDetailV2(data: CheckOutCartCommon?): CartDetailsModel {
        val safeCount: Int = (data?.totalQuantity?.toInt() ?: 0)
        detailBuilder.setRepeatMode(safeCount)
        val currentTotal: Double = (data?.prices?.grandTotal?.value ?: 0.0)
        detailBuilder.setSpeed(currentTotal)
        val id: String = (data?.cartId ?: "")
        val detailBuilderEmail: String = (data?.email ?: "")
        val isPickEnable: Boolean = (data?.storePickupEnable ?: false)
        val cartTotal: Double? = data?.prices?.grandTotal?.value
        val products: List<CartProductModel>? = data?.items?.map { bounds -> CartProductModel(
            id = bounds?.id,
            productId = (bounds?.product?.id).toString(),
            productSku = bounds?.product?.sku,
            productUrlKey = bounds?.product?.urlKey,
            title = bounds?.product?.name,
            price = bounds?.prices?.rowTotal?.value,
            image = bounds?.product?.thumbnail?.url,
            productDeliveryType = com.bumptech.glide.e_2.z(bounds?.product?.productDeliveryType),
            quantity = bounds?.quantity?.toInt(),
            apiQuantity = bounds?.quantity?.toInt(),
            productDeliveryFee = bounds?.product?.deliveryFee,
            deliveredBy = bounds?.product?.deliveredBy,
            stockStatus = (if (bounds?.product?.stockStatus == StockStatus.IN_STOCK) { app.model.StockStatus.IN_STOCK } else { app.model.StockStatus.OUT_OF_STOCK }),
            extendedWarranty = ((bounds?.onSimpleCartItem?.customizableOptions?.firstOrNull() { option: app.cart.graphql.CustomizableOption? -> option?.optionCustomType == "extented_warranty" })?.values?.let { collection: kotlin.collections.List<app.cart.graphql.Value?> -> collection.getOrNull(0) }).let { suppliers -> CustomisableOptionsItem(
                        value = suppliers?.value,
                        title = suppliers?.label
                    ) },
            installationOption = ((bounds?.onSimpleCartItem?.customizableOptions?.firstOrNull() { option: app.cart.graphql.CustomizableOption? -> option?.optionCustomType == "installation" })?.values?.let { key -> key.getOrNull(0) }).let { allRange -> CustomisableOptionsItem(
                        value = allRange?.value,
                        title = allRange?.label
                    ) },
            productShortLabel = bounds?.product?.productShortLabel?.map { productLabel -> ProductLabelCart(
                        id = (productLabel?.label ?: ""),
                        value = (productLabel?.content ?: "")
                    ) },
            amGiftWrapAdded = bounds?.giftWrapAdded,
            isAvailableForWrapping = (bounds?.product?.availableForWrapping == 1),
            amGiftWrapId = bounds?.giftWrapId,
            storesAvailable = bounds?.product?.storesAvailable,
            storePickupEnable = bounds?.product?.storePickupEnable,
            availableStock = (bounds?.availableStock?.toInt() ?: 0),
            stockAvailableForItem = bounds?.isStockAvailableForItem
        ) }
        val totalPrice: Double? = data?.prices?.grandTotal?.value
        val datesInRange: String? = data?.notification?.cartNotificationText
        // The first price labelled exactly "Delivery" wins. The fee is null when there is none.
        val deliveryFee: Double? = (data?.customPrices?.prices?.firstOrNull() { title -> title?.label == "Delivery" })?.value
        val subTotal: PriceDetails = PriceDetails(
            subTotal = totalPrice,
            customDeliveryPrice = deliveryFee
        )
        val itemLabels: List<CustomPriceModel>? = data?.customPrices?.prices?.map { array -> CustomPriceModel(
            id = array?.id,
            value = array?.value,
            className = array?.className,
            label = array?.label
        ) }
        val couponItems: String? = (data?.appliedCoupons?.firstOrNull())?.code
        val shippingInfo: List<ShippingAddressModel>? = data?.shippingAddresses?.map { value -> ShippingAddressModel(
            firstName = value?.firstname,
            lastName = value?.lastname,
            street = value?.street,
            city = value?.city,
            countryCode = value?.country?.code,
            region = value?.region?.let { crop -> CartAddressRegionModel(
                id = crop.regionId,
                code = crop.code,
                label = crop.label
            ) },
            regionCode = value?.region?.code,
            phoneNumber = value?.telephone,
            otherInstructions = value?.otherInstructions,
            alternateNumber = value?.alternateNumber,
            latitude = value?.latitude,
            longitude = value?.longitude,
            typeOfAddress = value?.typeOfAddress,
            methods = value?.availableShippingMethods?.map { regionItem -> CartAvailableShippingMethod(
                    code = com.bumptech.glide.c_2.u((regionItem?.methodTitle ?: "")),
                    amount = (regionItem?.amount?.value).toString(),
                    carrierCode = (regionItem?.carrierCode ?: ""),
                    methodTitle = (regionItem?.methodCode ?: ""),
                    isDefault = (regionItem?.isDefault ?: false),
                    carrierTitle = (regionItem?.carrierTitle ?: "")
                ) }
        ) }
        val exchangeRate: CartBillingAddressModel? = (data?.billingAddress)?.let { factory -> CartBillingAddressModel(
            firstName = factory.firstname,
            lastName = factory.lastname,
            street = factory.street,
            city = factory.city,
            countryCode = factory.country?.code,
            region = factory.region?.let { region -> CartAddressRegionModel(
                id = region.regionId,
                code = region.code,
                label = region.label
            ) },
            regionCode = factory.region?.code,
            phoneNumber = factory.telephone,
            otherInstructions = factory.otherInstructions,
            alternateNumber = factory.alternateNumber,
            latitude = factory.latitude,
            longitude = factory.longitude,
            typeOfAddress = factory.typeOfAddress
        ) }
        val selectedOption = data?.pickupAddress
        return CartDetailsModel(
            cartId = id,
            maskedCartId = detailBuilderEmail,
            storePickUpEnable = isPickEnable,
            maxPurchasableAmount = cartTotal,
            products = products,
            totalProducts = data?.totalQuantity,
            noteText = datesInRange,
            priceDetails = subTotal,
            customPrice = itemLabels,
            couponCode = couponItems,
            shippingAddresses = shippingInfo,
            billingAddress = exchangeRate,
            pickUpBranch = selectedOption
        )
    }
    /**
     * The DAO query starts only when the flow is collected, and each collector gets its own
     * subscription.
     */
    fun observeItems(userId: Int): Flow<List<app.cart.data.local.CartProductEntity>> = flow {
        emitAll(localSource.observeActive(userId))
    }
    /**
     * The DAO query starts only when the flow is collected, and each collector gets its own
     * subscription.
     */
    fun observeStock(userId: Int): Flow<List<app.cart.data.local.CartStockEntity>> = flow {
        emitAll(localSource.observeStock(userId))
    }
}
