/*
 * Wraps the review returned when creating a product review; review is required.
 */
package app.graphql

data class CreateProductReviewResult(
    val review: Review
) {
    override fun toString(): String = "CreateProductReview(review=$review)"
}
