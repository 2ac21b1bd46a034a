package app.cart.graphql

import com.apollographql.apollo3.api.Query.Data as WishListCommonMarker
/**
 * Both parts are nullable, so an object with neither field still builds.
 */
data class CustomPriceCommon(
    val customPrices: CustomPrices2?,
    val prices: GrandTotalPrices?
) : WishListCommonMarker {
    // Printed with the schema's field names
    override fun toString(): String = "CustomPriceCommon(custom_prices=$customPrices, prices=$prices)"
}
