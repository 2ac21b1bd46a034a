/*
 * Holds an average rating as a Double and a review count as a String.
 */
package app.graphql

data class RatingData(
  val ratingAggregationValue: Double?,
  val productReviewCount: String?,
) {
  override fun toString(): String =
    "Rating_data(rating_aggregation_value=$ratingAggregationValue, product_review_count=$productReviewCount)"
}
