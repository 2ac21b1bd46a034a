package app.graphql

import com.apollographql.apollo3.api.Mutation.Data as s_2
/**
 * The top-level result is a bare nullable Double, not an object.
 */
data class CancelStoreCreditToCartData(
    val cancelStoreCreditToCart: Double?
) : s_2 {
    override fun toString(): String {
        return "Data(cancelStoreCreditToCart=$cancelStoreCreditToCart)"
    }
}
