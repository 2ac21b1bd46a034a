/*
 * Holds a cart's GraphQL __typename together with its CheckOutCartCommon fields, with value
 * equality over both, so summaries built from equal responses compare and hash alike.
 */
package app.graphql

import app.cart.graphql.CheckOutCartCommon

class CartSummary2(
 val typename: String,
 val checkOutCartCommon: CheckOutCartCommon,
) {
 override fun equals(other: Any?): Boolean {
  if (this === other) return true
  if (other !is CartSummary2) return false
  if (this.typename != other.typename) return false
  if (this.checkOutCartCommon != other.checkOutCartCommon) return false
  return true
 }

 override fun hashCode(): Int {
  var result = typename.hashCode()
  // The 31-multiplier fold takes typename's hash first, then checkOutCartCommon's, so equal pairs
  // give equal hashes.
  result = 31 * result + checkOutCartCommon.hashCode()
  return result
 }

 override fun toString(): String =
  "Cart(__typename=$typename, checkOutCartCommon=$checkOutCartCommon)"
}
