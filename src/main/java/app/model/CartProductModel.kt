/*
 * Holds one shopping-cart line item as an immutable, serializable record: product identity,
 * pricing, delivery, stock, add-on options and gift-wrap state. The companion's helper derives a
 * new item that differs only in its quantity, so callers change a count by replacing the record
 * rather than mutating it.
 */
package app.model

/**
 * The class-level serial name replaces the Kotlin class name in the serial descriptor. Properties
 * without their own serial name, such as discountPercentage, storesAvailable and
 * storePickupEnable, use their property names as keys. Only id, productId and
 * isStockAvailableForItem have defaults, so only those may be absent from input.
 */
@kotlinx.serialization.Serializable
@kotlinx.serialization.SerialName("com.dralavel.shared.model.CartProductModel")
data class CartProductModel(
    @kotlinx.serialization.SerialName("id")
    val id: String? = null,
    @kotlinx.serialization.SerialName("productId")
    val productId: String? = null,
    @kotlinx.serialization.SerialName("sku")
    val sku: String?,
    @kotlinx.serialization.SerialName("urlKey")
    val urlKey: String?,
    @kotlinx.serialization.SerialName("name")
    val name: String?,
    @kotlinx.serialization.SerialName("price")
    val price: Double?,
    @kotlinx.serialization.SerialName("wasPrice")
    val wasPrice: Double?,
    val discountPercentage: Double?,
    @kotlinx.serialization.SerialName("image")
    val image: String?,
    @kotlinx.serialization.SerialName("deliveryType")
    val deliveryType: app.model.ShippingMethod?,
    @kotlinx.serialization.SerialName("count")
    val count: Int?,
    @kotlinx.serialization.SerialName("apiCount")
    val apiCount: Int?,
    @kotlinx.serialization.SerialName("deliveryFee")
    val deliveryFee: String?,
    @kotlinx.serialization.SerialName("deliveryWithin")
    val deliveryWithin: String?,
    @kotlinx.serialization.SerialName("stockStatus")
    val stockStatus: app.model.StockStatus,
    @kotlinx.serialization.SerialName("extendedWarranty")
    val extendedWarranty: app.model.CustomisableOptionsItem?,
    @kotlinx.serialization.SerialName("installation")
    val installation: app.model.CustomisableOptionsItem?,
    @kotlinx.serialization.SerialName("selectedVariantLabel")
    val selectedVariantLabel: List<app.model.ProductLabelCart>?,
    @kotlinx.serialization.SerialName("isGiftWrapAdded")
    val isGiftWrapAdded: Boolean?,
    @kotlinx.serialization.SerialName("isAvailableForWrapping")
    val isAvailableForWrapping: Boolean?,
    @kotlinx.serialization.SerialName("wrapId")
    val wrapId: String?,
    val storesAvailable: Boolean?,
    val storePickupEnable: Boolean?,
    @kotlinx.serialization.SerialName("availableStock")
    val availableStock: Int,
    @kotlinx.serialization.SerialName("isStockAvailableForItem")
    val isStockAvailableForItem: Boolean? = null
    ) {
        companion object Companion {
            /**
             * Rebuilds the item by passing every field positionally except count, which gives the
             * same result as model.copy(count = count). For example, an item with count 3 and
             * apiCount 3 passed with count 5 yields count 5 and apiCount 3. Any change to the
             * constructor's parameters or their order must be mirrored here.
             */
            fun withCount(model: app.model.CartProductModel, count: Int?): app.model.CartProductModel {
                return app.model.CartProductModel(model.id, model.productId, model.sku, model.urlKey, model.name, model.price, model.wasPrice, model.discountPercentage, model.image, model.deliveryType, count, model.apiCount, model.deliveryFee, model.deliveryWithin, model.stockStatus, model.extendedWarranty, model.installation, model.selectedVariantLabel, model.isGiftWrapAdded, model.isAvailableForWrapping, model.wrapId, model.storesAvailable, model.storePickupEnable, model.availableStock, model.isStockAvailableForItem) }
        }
    }
