package app.graphql

import app.cart.graphql.CartCommon

/**
 * * Customer Cart Details
 * @constructor
 * @param typename GraphQL type name
 * @param cartCommon common cart fields
 */
data class CustomerCartData(
    val typename: String,
    val cartCommon: CartCommon
) {
    /**
     * Prints "CustomerCart", not the class name, which matters when searching logs.
     */
    override fun toString(): String = "CustomerCart(__typename=$typename, cartCommon=$cartCommon)"
}
