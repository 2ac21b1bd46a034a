package app.graphql

import com.apollographql.apollo3.api.Mutation

/**
 * The result field is non-nullable, so this class cannot hold a missing result.
 */
data class CreateProductReviewData(
    val createProductReview: CreateProductReviewResult
) : Mutation.Data {
    // Printed under the response type's generated name.
    override fun toString(): String = "Data(createProductReview=$createProductReview)"
}
