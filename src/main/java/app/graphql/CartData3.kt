/*
 * Holds the cart summary returned as the top-level data of a query; it may be null.
 */
package app.graphql

import com.apollographql.apollo3.api.Query

data class CartData3(
    val cart: CartSummary?
): Query.Data {
    override fun toString(): String {
        return "Data(cart=$cart)"
    }
}
