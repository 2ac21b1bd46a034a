/*
 * Has the same shape as CrossSellProduct but uses the ThumbnailLabel and MinimumPriceWrapper
 * types, and toString uses the label Crosssell_product1.
 */
package app.graphql

import app.domain.enums.StockStatus

data class CrossSellProduct1(
    val id: Int?,
    val name: String?,
    val sku: String?,
    val stockStatus: StockStatus?,
    val thumbnail: ThumbnailLabel?,
    val priceRange: MinimumPriceWrapper
) {
    override fun toString(): String {
        return "Crosssell_product1(id=$id, name=$name, sku=$sku, stock_status=$stockStatus, thumbnail=$thumbnail, price_range=$priceRange)"
    }
}
