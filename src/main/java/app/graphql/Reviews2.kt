/*
 * Holds a non-null list of reviews, and each entry in it may be null.
 */
package app.graphql

data class Reviews2(
  val items: List<ProductReview3?>
) {
  override fun toString(): String = "Reviews(items=$items)"
}
