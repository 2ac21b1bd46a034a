package app.graphql

import com.apollographql.apollo3.api.Query.Data as z_2
/**
 * Wraps the single top-level field cartRelatedProducts, which can be null.
 */
data class CartRelatedProductsData(
    val cartRelatedProducts: CartRelatedProducts?
) : z_2 {
    override fun toString(): String {
        return "Data(cartRelatedProducts=$cartRelatedProducts)"
    }
}
