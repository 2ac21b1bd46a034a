package app.graphql

import com.apollographql.apollo3.api.Query

/**
 * * response data with the customer's cart
 * @constructor
 * @param customerCart as customer's cart.
 * @param customer customer details
 */
data class CartDataResponse(
    val customerCart: CustomerCartData,
    val customer: Customer?
):Query.Data {
    /**
     * customerCart is required, while customer may be null.
     */
    override fun toString(): String = "Data(customerCart=$customerCart, customer=$customer)"
}
