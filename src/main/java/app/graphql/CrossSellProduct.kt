/*
 * Carries a cross-sell product's basic fields, of which only priceRange is non-null, and toString
 * prints them in snake_case under the label Crosssell_product.
 */
package app.graphql

import app.domain.enums.StockStatus

data class CrossSellProduct(
    val id: Int?,
    val name: String?,
    val sku: String?,
    val stockStatus: StockStatus?,
    val thumbnail: Thumbnail2?,
    val priceRange: PriceRange5
) {
    override fun toString(): String {
        return "Crosssell_product(id=$id, name=$name, sku=$sku, stock_status=$stockStatus, thumbnail=$thumbnail, price_range=$priceRange)"
    }
}
