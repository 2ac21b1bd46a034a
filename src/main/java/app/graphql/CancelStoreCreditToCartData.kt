/*
 * Wraps the nullable numeric result of the cancelStoreCreditToCart mutation field as Apollo
 * mutation data.
 */
package app.graphql

import com.apollographql.apollo3.api.Mutation
data class CancelStoreCreditToCartData(
    val cancelStoreCreditToCart: Double?
) : Mutation.Data {
    override fun toString(): String {
        return "Data(cancelStoreCreditToCart=$cancelStoreCreditToCart)"
    }
}
