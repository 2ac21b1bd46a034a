/*
 * Carries the common product fields of a list item, with a required price range and an optional
 * customizable-product fragment. It implements Apollo's Query.Data under the WishListCommonMarker
 * alias.
 */
package app.cart.graphql

import app.domain.enums.StockStatus
import com.apollographql.apollo3.api.Query.Data as WishListCommonMarker
data class ProductListItemCommon(
    val typename: String,
    val id: Int?,
    val sku: String?,
    val name: String?,
    val thumbnail: Thumbnail3?,
    val shareUrl: String?,
    val stockStatus: StockStatus?,
    val urlKey: String?,
    val deliveryType: String?,
    val labelData: String?,
    val ratingAggregation: Double?,
    val reviewCount: String?,
    val priceRange: PriceRange2,
    val customizable: OnCustomizableProductInterface?,
):WishListCommonMarker {
    /**
     * The text uses GraphQL field names such as share_url and product_delivery_type instead of the
     * property names.
     */
    override fun toString(): String =
        "ProductListItemCommon(__typename=$typename, id=$id, sku=$sku, name=$name, thumbnail=$thumbnail" +
            ", share_url=$shareUrl, stock_status=$stockStatus, url_key=$urlKey, product_delivery_type=$deliveryType" +
            ", product_labeldata=$labelData, rating_aggregation_value=$ratingAggregation, product_review_count=$reviewCount" +
            ", price_range=$priceRange, onCustomizableProductInterface=$customizable)"
}
