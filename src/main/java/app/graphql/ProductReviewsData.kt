/*
 * Apollo query result holding a non-null review list whose entries may be null.
 */
package app.graphql

import com.apollographql.apollo3.api.Query
data class ProductReviewsData(
    val productReviews: List<ProductReview2?>
): Query.Data {
    override fun toString(): String = "Data(getProductReviewsByCustomer=$productReviews)"
}
