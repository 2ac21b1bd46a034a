/*
 * Flat product record taken from a GraphQL response. Only typename and priceRange are required;
 * every other field may be null, including the review count, which is kept as a String. toString
 * prints the response's snake_case field names, such as share_url and product_labeldata, so log
 * lines differ from the Kotlin property names.
 */
package app.graphql

import app.domain.enums.StockStatus

data class Product(

	val typename: String,

	val id: Int?,

	val name: String?,

	val sku: String?,

	val thumbnail: Thumbnail3?,

	val shareUrl: String?,

	val stockStatus: StockStatus?,

	val urlKey: String?,

	val productLabelData: String?,

	val productDeliveryType: String?,

	val ratingAggregationValue: Double?,

	val productReviewCount: String?,

	val priceRange: MinimumPriceRange,

	val customizableProductInterface: OnCustomizableProductInterface?
) {
	override fun toString(): String = "Product(__typename=$typename, id=$id, name=$name, sku=$sku, thumbnail=$thumbnail" +
		", share_url=$shareUrl, stock_status=$stockStatus, url_key=$urlKey, product_labeldata=$productLabelData" +
		", product_delivery_type=$productDeliveryType, rating_aggregation_value=$ratingAggregationValue" +
		", product_review_count=$productReviewCount, price_range=$priceRange" +
		", onCustomizableProductInterface=$customizableProductInterface)"
}
