/*
 * Wraps the nullable cartRelatedProducts query result as Apollo query data, printed as Data(...).
 */
package app.graphql

import com.apollographql.apollo3.api.Query
data class CartRelatedProductsData(
    val cartRelatedProducts: CartRelatedProducts?
) : Query.Data {
    override fun toString(): String {
        return "Data(cartRelatedProducts=$cartRelatedProducts)"
    }
}
