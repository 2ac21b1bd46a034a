/*
 * Pairs a cart's GraphQL __typename with its CartCommon fields, printed under the label Cart.
 */
package app.graphql

import app.cart.graphql.CartCommon

data class CartData4(val __typename : String, val cartCommon : CartCommon) {
  override fun toString(): String = "Cart(__typename=$__typename, cartCommon=$cartCommon)"
}
