/*
 * Pairs a GraphQL __typename with the shared product list fields.
 */
package app.graphql

import app.cart.graphql.ProductListItemCommon

data class SavedProduct(
  val __typename: String,
  val productListItemCommon: ProductListItemCommon
)
