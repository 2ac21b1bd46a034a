/*
 * Holds a product entry with a nullable sku and url key and non-null reviews.
 */
package app.graphql

data class ProductItem3(
  val sku: String?,
  val urlKey: String?,
  val reviews: Reviews2
) {
  override fun toString(): String = "Item(sku=$sku, url_key=$urlKey, reviews=$reviews)"
}
