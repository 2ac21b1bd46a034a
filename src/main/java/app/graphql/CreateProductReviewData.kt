package app.graphql

/**
 * The result field is non-nullable, so this class cannot hold a missing result.
 */
data class CreateProductReviewData(
    val createProductReview: CreateProductReviewResult
) : M5.s_2 {
    // Printed under the response type's generated name.
    override fun toString(): String = "Data(createProductReview=$createProductReview)"
}
