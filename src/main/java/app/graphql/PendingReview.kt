/*
 * Holds one pending review's product details as nullable strings; the text form uses the
 * GetPendingReviewsByCustomerId label.
 */
package app.graphql

data class PendingReview(
    val id: String?,
    val sku: String?,
    val productImage: String?,
    val productName: String?,
    val urlKey: String?
) {
  override fun toString(): String =
      "GetPendingReviewsByCustomerId(id=$id, sku=$sku, product_image=$productImage, product_name=" +
          "$productName, url_key=$urlKey)"
}
