/*
 * Holds a product's details: identity, delivery and stock data, warranty and short labels,
 * thumbnail, store pickup flags and price range. Every property except priceRange may be null.
 */
package app.cart.graphql

import app.domain.enums.StockStatus

data class ProductDetails (
    val availableForWrapping: Int?,
    val id: Int?,
    val name: String?,
    val sku: String?,
    val urlKey: String?,
    val deliveredBy: String?,
    val productDeliveryType: String?,
    val deliveryType: String?,
    val orderInTime: String?,
    val deliveryFee: String?,

    val stockStatus: StockStatus?,
    val brandWarranty: List<BrandWarranty2?>?,
    val productShortLabel: List<ProductShortLabel?>?,
    val thumbnail: Thumbnail?,
    val storesAvailable: Boolean?,
    val storePickupEnable: Boolean?,
    val priceRange: PriceRange3
){
    /**
     * Prints the snake_case field names rather than the property names. For example,
     * availableForWrapping appears as am_available_for_wrapping and deliveryFee appears as
     * deliveryfee.
     */
    override fun toString(): String =
        "Product(am_available_for_wrapping=$availableForWrapping, id=$id, name=$name, sku=$sku, url_key=$urlKey" +
            ", delivered_by=$deliveredBy, product_delivery_type=$productDeliveryType, delivery_type=$deliveryType" +
            ", orderInTime=$orderInTime, deliveryfee=$deliveryFee, stock_status=$stockStatus" +
            ", brand_warranty=$brandWarranty, product_short_label=$productShortLabel, thumbnail=$thumbnail" +
            ", stores_available=$storesAvailable, store_pickup_enable=$storePickupEnable, price_range=$priceRange)"
}
