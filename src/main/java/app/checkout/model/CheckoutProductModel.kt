/*
 * Describes one product line at checkout: identifiers, pricing, delivery and stock data, warranty
 * and installation text, chosen variant labels, and gift-wrap and store-pickup flags. All values
 * are fixed at construction. The first constructor builds an instance directly and sets wasPrice
 * and discountPercentage to null. The seen0 constructor is called by
 * CheckoutProductModelSerializer with a bit mask of decoded elements; it checks the mask, then
 * fills the fields. equals, hashCode and toString cover all 23 fields, and the companion holds the
 * enum and list serializers that the serializer reads by element position.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalSerializationApi::class)

package app.checkout.model

import app.model.ShippingMethod
import app.model.StockStatus
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.internal.createSimpleEnumSerializer
import kotlinx.serialization.internal.throwMissingFieldException

// Its serializer is CheckoutProductModelSerializer, which the companion hands out.
class CheckoutProductModel {
    /**
     * Fields follow the serializer's element indices 0 to 22, and in seen0 the bit for index n is
     * 1 shl n. stockStatus is the only non-null field.
     */
    val id: String?
    val productId: String?
    val sku: String?
    val urlKey: String?
    val name: String?
    val price: Double?
    val wasPrice: Double?
    val discountPercentage: Double?
    val image: String?
    val deliveryType: ShippingMethod?
    val count: Int?
    val apiCount: Int?
    val deliveryFee: String?
    val deliveryWithin: String?
    val stockStatus: StockStatus
    val extendedWarranty: String?
    val installation: String?
    val selectedVariantLabel: List<CheckoutProductLabel>?
    val isGiftWrapAdded: Boolean?
    val isAvailableForWrapping: Boolean?
    val wrapId: String?
    val storesAvailable: Boolean?
    val storePickupEnable: Boolean?

    constructor(
        id: String?,
        productId: String?,
        sku: String?,
        urlKey: String?,
        name: String?,
        price: Double?,
        image: String?,
        deliveryType: ShippingMethod?,
        count: Int?,
        apiCount: Int?,
        deliveryFee: String?,
        deliveryWithin: String?,
        stockStatus: StockStatus,
        extendedWarranty: String?,
        installation: String?,
        selectedVariantLabel: ArrayList<CheckoutProductLabel>?,
        isGiftWrapAdded: Boolean?,
        isAvailableForWrapping: Boolean?,
        wrapId: String?,
        storesAvailable: Boolean?,
        storePickupEnable: Boolean?
    ) {
        this.id = id
        this.productId = productId
        this.sku = sku
        this.urlKey = urlKey
        this.name = name
        this.price = price
        // An instance built here equals a decoded one only if the decoded wasPrice and
        // discountPercentage are also null.
        this.wasPrice = null
        this.discountPercentage = null
        this.image = image
        this.deliveryType = deliveryType
        this.count = count
        this.apiCount = apiCount
        this.deliveryFee = deliveryFee
        this.deliveryWithin = deliveryWithin
        this.stockStatus = stockStatus
        this.extendedWarranty = extendedWarranty
        this.installation = installation
        // The ArrayList argument is stored behind the read-only List type.
        this.selectedVariantLabel = selectedVariantLabel
        this.isGiftWrapAdded = isGiftWrapAdded
        this.isAvailableForWrapping = isAvailableForWrapping
        this.wrapId = wrapId
        this.storesAvailable = storesAvailable
        this.storePickupEnable = storePickupEnable
    }

    constructor(
        seen0: Int,
        id: String?,
        productId: String?,
        sku: String?,
        urlKey: String?,
        name: String?,
        price: Double?,
        wasPrice: Double?,
        discountPercentage: Double?,
        image: String?,
        deliveryType: ShippingMethod?,
        count: Int?,
        apiCount: Int?,
        deliveryFee: String?,
        deliveryWithin: String?,
        stockStatus: StockStatus?,
        extendedWarranty: String?,
        installation: String?,
        selectedVariantLabel: List<CheckoutProductLabel>?,
        isGiftWrapAdded: Boolean?,
        isAvailableForWrapping: Boolean?,
        wrapId: String?,
        storesAvailable: Boolean?,
        storePickupEnable: Boolean?
    ) {
        // every element except id and productId is required
        if (0x7ffffc != (seen0 and 0x7ffffc)) {
            // Example: seen0 = 0x7ffffd, where everything except productId was read, masks to
            // 0x7ffffc and passes. seen0 = 0x7ffffb lacks bit 2 (sku), masks to 0x7ffff8 and
            // throws.
            throwMissingFieldException(seen0, 0x7ffffc, CheckoutProductModelSerializer.descriptor)
        }
        // id and productId are optional, so their bits decide the outcome: an absent element
        // becomes null whatever argument was passed.
        this.id = if ((seen0 and 1) == 0) null else id
        this.productId = if ((seen0 and 2) == 0) null else productId
        // Required elements may still hold null; the mask checks that each element was present in
        // the input, not that it had a value.
        this.sku = sku
        this.urlKey = urlKey
        this.name = name
        this.price = price
        this.wasPrice = wasPrice
        this.discountPercentage = discountPercentage
        this.image = image
        this.deliveryType = deliveryType
        this.count = count
        this.apiCount = apiCount
        this.deliveryFee = deliveryFee
        this.deliveryWithin = deliveryWithin
        // Bit 14 is inside the required mask, and the serializer decodes stockStatus with a
        // non-nullable element serializer, so after the check this unwrap has a value.
        this.stockStatus = stockStatus!!
        this.extendedWarranty = extendedWarranty
        this.installation = installation
        this.selectedVariantLabel = selectedVariantLabel
        this.isGiftWrapAdded = isGiftWrapAdded
        this.isAvailableForWrapping = isAvailableForWrapping
        this.wrapId = wrapId
        this.storesAvailable = storesAvailable
        this.storePickupEnable = storePickupEnable
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CheckoutProductModel) return false
        // selectedVariantLabel uses list equality, which compares entries one by one with
        // CheckoutProductLabel.equals.
        return ((((((((((((((((((((((id == other.id) && (productId == other.productId)) && (sku == other.sku)) && (urlKey == other.urlKey)) && (name == other.name)) && (price == other.price)) && (wasPrice == other.wasPrice)) && (discountPercentage == other.discountPercentage)) && (image == other.image)) && (deliveryType == other.deliveryType)) && (count == other.count)) && (apiCount == other.apiCount)) && (deliveryFee == other.deliveryFee)) && (deliveryWithin == other.deliveryWithin)) && (stockStatus == other.stockStatus)) && (extendedWarranty == other.extendedWarranty)) && (installation == other.installation)) && (selectedVariantLabel == other.selectedVariantLabel)) && (isGiftWrapAdded == other.isGiftWrapAdded)) && (isAvailableForWrapping == other.isAvailableForWrapping)) && (wrapId == other.wrapId)) && (storesAvailable == other.storesAvailable)) && (storePickupEnable == other.storePickupEnable)
    }

    override fun hashCode(): Int {
        // Folds the fields in declaration order as result * 31 + hash, using 0 for null. It covers
        // the same 23 fields that equals compares, so equal instances hash alike.
        var result = id?.hashCode() ?: 0
        result = result * 31 + (productId?.hashCode() ?: 0)
        result = result * 31 + (sku?.hashCode() ?: 0)
        result = result * 31 + (urlKey?.hashCode() ?: 0)
        result = result * 31 + (name?.hashCode() ?: 0)
        result = result * 31 + (price?.hashCode() ?: 0)
        result = result * 31 + (wasPrice?.hashCode() ?: 0)
        result = result * 31 + (discountPercentage?.hashCode() ?: 0)
        result = result * 31 + (image?.hashCode() ?: 0)
        result = result * 31 + (deliveryType?.hashCode() ?: 0)
        result = result * 31 + (count?.hashCode() ?: 0)
        result = result * 31 + (apiCount?.hashCode() ?: 0)
        result = result * 31 + (deliveryFee?.hashCode() ?: 0)
        result = result * 31 + (deliveryWithin?.hashCode() ?: 0)
        result = result * 31 + stockStatus.hashCode()
        result = result * 31 + (extendedWarranty?.hashCode() ?: 0)
        result = result * 31 + (installation?.hashCode() ?: 0)
        result = result * 31 + (selectedVariantLabel?.hashCode() ?: 0)
        result = result * 31 + (isGiftWrapAdded?.hashCode() ?: 0)
        result = result * 31 + (isAvailableForWrapping?.hashCode() ?: 0)
        result = result * 31 + (wrapId?.hashCode() ?: 0)
        result = result * 31 + (storesAvailable?.hashCode() ?: 0)
        result = result * 31 + (storePickupEnable?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        // Prints every field, including null ones; the labels print through
        // CheckoutProductLabel.toString.
        return "CheckoutProductModel(id=" + id + ", productId=" + productId + ", sku=" + sku + ", urlKey=" + urlKey + ", name=" + name + ", price=" + price + ", wasPrice=" + wasPrice + ", discountPercentage=" + discountPercentage + ", image=" + image + ", deliveryType=" + deliveryType + ", count=" + count + ", apiCount=" + apiCount + ", deliveryFee=" + deliveryFee + ", deliveryWithin=" + deliveryWithin + ", stockStatus=" + stockStatus + ", extendedWarranty=" + extendedWarranty + ", installation=" + installation + ", selectedVariantLabel=" + selectedVariantLabel + ", isGiftWrapAdded=" + isGiftWrapAdded + ", isAvailableForWrapping=" + isAvailableForWrapping + ", wrapId=" + wrapId + ", storesAvailable=" + storesAvailable + ", storePickupEnable=" + storePickupEnable + ")"
    }

    companion object {
        // element serializers that are not built-in; the remaining slots stay null
        @JvmField
        val childSerializers: Array<KSerializer<*>?> = arrayOfNulls<KSerializer<*>>(23).apply {
            // Slots 9, 14 and 17 match the descriptor indices of deliveryType, stockStatus and
            // selectedVariantLabel. The serializer reads only these three slots, so moving a field
            // means moving its slot as well. The enum serializers are built from values(), so the
            // constants of each enum decide which inputs decode.
            this[9] = createSimpleEnumSerializer("com.dralavel.shared.model.ProductDelivery", ShippingMethod.values())
            this[14] = createSimpleEnumSerializer("com.dralavel.shared.model.StockStatus", StockStatus.values())
            // Each label in the list is read and written through CheckoutProductLabelSerializer.
            this[17] = ListSerializer(CheckoutProductLabelSerializer)
        }

        @JvmStatic
        public fun serializer(): KSerializer<CheckoutProductModel> {
            // The cast only changes the declared type; the serializer object itself is returned.
            return CheckoutProductModelSerializer as KSerializer<CheckoutProductModel>
        }
    }
}
