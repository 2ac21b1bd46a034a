/*
 * Turns the cart that the checkout query returns into the checkout screens' CheckoutDetailsModel,
 * one field group at a time: items, prices, the first shipping address, the billing address,
 * payment methods, coupons and pickup lines. toCheckoutDetails hands three translation steps to
 * the helpers below it. Carrier codes become delivery methods through deliveryMethodOf, and a
 * product's delivery type text becomes a shipping method through shippingMethodOf. savedCardsOf
 * expands each payment method's saved-card JSON into extra entries. All of these are pure
 * functions with no shared state, so call order doesn't matter; missing values either get a
 * default ("" , false) or stay null.
 */
package app.usecase

import app.cart.graphql.CheckOutCartCommon
import app.checkout.model.AppliedCoupon
import app.checkout.model.AvailablePaymentMethod
import app.checkout.model.AvailableShippingMethod
import app.checkout.model.CheckoutAddressRegionModel
import app.checkout.model.CheckoutBillingAddressModel
import app.checkout.model.CheckoutCustomPriceModel
import app.checkout.model.CheckoutDetailsModel
import app.checkout.model.CheckoutPickupAddressModel
import app.checkout.model.CheckoutPriceDetails
import app.checkout.model.CheckoutProductLabel
import app.checkout.model.CheckoutProductModel
import app.checkout.model.CheckoutShippingAddressModel
import app.checkout.model.DeliveryMethod
import app.checkout.model.SelectedPaymentMethod
import app.checkout.model.SelectedShippingMethod
import app.domain.enums.StockStatus
import app.model.ShippingMethod

/**
 * The checkout screens' model of the cart GetCheckoutQuery answers (CheckOutCartCommon): items,
 * prices, the shipping address with its selected and available methods, billing address, payment
 * methods, coupons and the store pickup address.
 */
fun CheckOutCartCommon.toCheckoutDetails(): CheckoutDetailsModel {
    // Only the first shipping address is read; an empty list gives null, so shippingAddress is
    // null as well.
    val shipping = shippingAddresses.firstOrNull()
    // Null cart items stay as null entries in checkoutItems because map keeps them, so the list
    // size equals the server's item count.
    return CheckoutDetailsModel(
        cartId = cartId,
        email = email ?: "",
        isStorePickupEnable = storePickupEnable ?: false,
        totalPrice = prices?.grandTotal?.value,
        checkoutItems = items?.map { item ->
            item?.let {
                // Warranty and installation options exist only on simple cart items. Each is found
                // by an exact match on optionCustomType, and its label is taken from that option's
                // first value.
                val options = it.onSimpleCartItem?.customizable_options
                // count and apiCount both start from the server quantity, truncated by toInt (2.0
                // gives 2). Any stock status other than IN_STOCK maps to OUT_OF_STOCK. Wrapping is
                // available only when the flag is exactly 1.
                CheckoutProductModel(
                    id = it.id,
                    productId = it.product.id?.toString(),
                    sku = it.product.sku,
                    urlKey = it.product.url_key,
                    name = it.product.name,
                    price = it.prices?.rowTotal?.value,
                    image = it.product.thumbnail?.url,
                    deliveryType = shippingMethodOf(it.product.product_delivery_type),
                    count = it.quantity.toInt(),
                    apiCount = it.quantity.toInt(),
                    deliveryFee = it.product.deliveryfee,
                    deliveryWithin = it.product.delivered_by,
                    stockStatus = if (it.product.stock_status == StockStatus.IN_STOCK) app.model.StockStatus.IN_STOCK else app.model.StockStatus.OUT_OF_STOCK,
                    extendedWarranty = options?.firstOrNull { o -> o?.optionCustomType == "extented_warranty" }?.values?.firstOrNull()?.label,
                    installation = options?.firstOrNull { o -> o?.optionCustomType == "installation" }?.values?.firstOrNull()?.label,
                    selectedVariantLabel = it.product.product_short_label?.mapTo(ArrayList()) { l -> CheckoutProductLabel(l?.label ?: "", l?.content ?: "") },
                    isGiftWrapAdded = it.am_giftWrap_added,
                    isAvailableForWrapping = it.product.am_available_for_wrapping == 1,
                    wrapId = it.am_giftWrap_id,
                    storesAvailable = it.product.stores_available,
                    storePickupEnable = it.product.store_pickup_enable,
                )
            }
        },
        checkoutItemsCount = totalQuantity,
        notificationLabel = notification?.cart_notification_text,
        priceDetails = CheckoutPriceDetails(
            prices?.grandTotal?.value,
            customPrices?.prices?.firstOrNull { it?.label == "Delivery" }?.value,
        ),
        customPrices = customPrices?.prices?.map { it?.let { p -> CheckoutCustomPriceModel(p.id, p.value, p.className, p.label) } },
        shippingAddress = shipping?.let { a ->
            CheckoutShippingAddressModel(
                firstname = a.firstname,
                lastname = a.lastname,
                street = a.street,
                city = a.city,
                newCity = a.newAddressCity,
                country = a.country.code,
                region = a.region?.let { CheckoutAddressRegionModel(it.code, it.label, it.region_id) },
                regionName = a.regionName,
                telephone = a.telephone,
                otherInstructions = a.otherInstructions,
                alternateNumber = a.alternateNumber,
                selectedShippingMethod = a.selectedShippingMethod?.let {
                    // The carrier code is mapped by deliveryMethodOf, where any unlisted code
                    // falls back to SEVEN_DAY_DELIVERY. For example, "flatrate" gives FIXED, but
                    // an unknown "courier" gives SEVEN_DAY_DELIVERY. A null amount value is shown
                    // as "".
                    SelectedShippingMethod(deliveryMethodOf(it.carrierCode), it.amount.value?.toString() ?: "", it.carrierCode, it.methodCode, it.carrierTitle)
                },
                availableShippingMethod = a.availableShippingMethods?.mapNotNull { m ->
                    m?.let {
                        // Null methods are dropped here, unlike the item list. A missing method
                        // code becomes "" and a missing isDefault becomes false.
                        AvailableShippingMethod(deliveryMethodOf(it.carrierCode), it.amount.value?.toString() ?: "", it.carrierCode, it.methodCode ?: "", it.isDefault ?: false, it.carrierTitle)
                    }
                },
                savedAddressId = a.customerAddressId,
                latitude = a.latitude,
                longitude = a.longitude,
                typeOfAddress = a.typeOfAddress,
            )
        },
        billingAddress = billingAddress?.let { b ->
            CheckoutBillingAddressModel(
                b.firstname, b.lastname, b.street, b.city, b.newAddressCity, b.country.code,
                b.region?.let { CheckoutAddressRegionModel(it.code, it.label, it.region_id) }, b.regionName, b.telephone,
                b.otherInstructions, b.alternateNumber, b.latitude, b.longitude, b.typeOfAddress,
            )
        },
        selectedPaymentMethod = SelectedPaymentMethod(selectedPaymentMethod?.title ?: "", selectedPaymentMethod?.code ?: ""),
        availablePaymentMethod = availablePaymentMethods?.flatMap { m ->
            m?.let {
                // The method's savedcards is a JSON list of the customer's saved cards: each becomes
                // its own entry (paid with its save_card_id); the method itself is for a new card.
                val saved = savedCardsOf(it.savedCards).map { card ->
                    AvailablePaymentMethod(
                        card.optString("cardNumber"), card.optString("image_url"), it.paymentMethodCode ?: "", it.paymentMethodId ?: "",
                        it.code, it.isDeferred, card.optString("save_card_id"), card.optBoolean("is_default"),
                        "card_" + card.optString("save_card_id"), "",
                    )
                }
                // The method's own entry, for paying with a new card, comes first, followed by one
                // entry per saved card. The method entry is marked default only when the method is
                // default and none of its saved cards is. For example, if the method's isDefault
                // is true and one saved card has is_default true, only the card entry is default.
                // A null method becomes a single null entry.
                listOf(
                    AvailablePaymentMethod(
                        it.title, it.imgUrl ?: "", it.paymentMethodCode ?: "", it.paymentMethodId ?: "", it.code, it.isDeferred,
                        "", (it.isDefault ?: false) && saved.none { card -> card.isDefault }, it.code, "",
                    )
                ) + saved
            } ?: listOf(null)
        },
        appliedCoupons = appliedCoupons?.map { it?.let { c -> AppliedCoupon(c.code) } },
        orderEmail = email,
        pickupAddress = pickupAddress?.map { it?.let { line -> CheckoutPickupAddressModel(line, null, null, null) } },
        usedMukkafaPoints = amastyRewardsUsedPoints?.usedPoints,
    )
}

/** The shipping carrier code as the delivery method the checkout shows (as the order details read it). */
internal fun deliveryMethodOf(carrierCode: String?): DeliveryMethod = when (carrierCode) {
    "normalshipping" -> DeliveryMethod.NORMAL_DELIVERY
    "expressshipping" -> DeliveryMethod.EXPRESS_DELIVERY
    "storepickup" -> DeliveryMethod.STORE_PICKUP
    "flatrate" -> DeliveryMethod.FIXED
    "freeshipping" -> DeliveryMethod.FREE
    else -> DeliveryMethod.SEVEN_DAY_DELIVERY
}

/** A product's delivery type text as its shipping method (the rule of e_2.z). */
internal fun shippingMethodOf(deliveryType: String?): ShippingMethod = when (deliveryType) {
    "express" -> ShippingMethod.EXPRESS
    "seven_day", "7 days" -> ShippingMethod.SEVEN_DAY
    else -> ShippingMethod.STANDARD
}

/** The saved cards in a payment method's savedcards JSON list; none when it is empty or not a list. */
private fun savedCardsOf(json: String?): List<org.json.JSONObject> {
    // Null or text that is not a JSON array makes parsing throw; runCatching turns that into an
    // empty list rather than failing the whole mapping.
    val list = runCatching { org.json.JSONArray(json ?: "") }.getOrNull() ?: return emptyList()
    // Array elements that are not JSON objects are skipped, because optJSONObject returns null for
    // them.
    return (0 until list.length()).mapNotNull { list.optJSONObject(it) }
}
