/*
 * Pairs a GraphQL __typename with a CheckOutCartCommon fragment for one cart object.
 */
package app.graphql

import app.cart.graphql.CheckOutCartCommon

data class Cart5 (
    val typeName: String,
    val checkOutCartCommon: CheckOutCartCommon
) {
    override fun toString(): String = "Cart(__typename=$typeName, checkOutCartCommon=$checkOutCartCommon)"
}
