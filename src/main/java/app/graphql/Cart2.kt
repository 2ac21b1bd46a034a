package app.graphql

import app.cart.graphql.CartCommon

/**
 * * customer's cart details.
 * @constructor
 * @param typename
 * @param cartCommon
 */
data class Cart2(
    val typename: String,
    val cartCommon: CartCommon
) {
    /**
     * Same shape as CustomerCartData but prints "Cart".
     */
    override fun toString(): String = "Cart(__typename=$typename, cartCommon=$cartCommon)"
}
