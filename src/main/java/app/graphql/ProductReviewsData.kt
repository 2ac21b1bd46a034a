package app.graphql

import app.network.request.Input

data class ProductReviewsData(
    val productReviews: List<Any?>
): Input {
    /**
     * Prints the list under the label getProductReviewsByCustomer, not productReviews.
     */
    override fun toString(): String = "Data(getProductReviewsByCustomer=$productReviews)"
}
