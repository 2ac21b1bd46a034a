/*
 * Pairs a __typename with the ProductListItemCommon fragment data of one saved item. Both fields
 * are non-null, so equality and hashing compare them directly, and the hash is 31 times the
 * typename's hash plus the fragment's hash.
 */
package app.graphql

import app.cart.graphql.ProductListItemCommon

class SaveForLater(
    val typename: String,
    val productListItemCommon: ProductListItemCommon) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is SaveForLater) return false
    if (typename != other.typename) return false
    if (productListItemCommon != other.productListItemCommon) return false
    return true
  }

  override fun hashCode(): Int {
    var result = typename.hashCode()
    result = 31 * result + productListItemCommon.hashCode()
    return result
  }

  override fun toString(): String =
      "SaveForLater(__typename=$typename, productListItemCommon=$productListItemCommon)"
}
