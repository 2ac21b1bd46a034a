/*
 * Holds the custom_prices and prices fields in a data class, and marks it as Apollo Query.Data
 * through an import alias.
 */
package app.cart.graphql

import com.apollographql.apollo3.api.Query.Data as WishListCommonMarker
data class CustomPriceCommon(
    val customPrices: CartQuery.CustomPrices2?,
    val prices: CartQuery.GrandTotalPrices?
) : WishListCommonMarker {
    // Printed with the schema's field names
    override fun toString(): String = "CustomPriceCommon(custom_prices=$customPrices, prices=$prices)"
}
