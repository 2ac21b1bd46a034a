package app.graphql

import com.apollographql.apollo3.api.Query.Data as Input
data class ProductReviewsData(
    val productReviews: List<ProductReview2?>
): Input {
    /**
     * Prints the list under the label getProductReviewsByCustomer, not productReviews.
     */
    override fun toString(): String = "Data(getProductReviewsByCustomer=$productReviews)"
}
