/*
 * Pairs a GraphQL __typename with the checkout cart fragment data and gives instances value
 * equality on those two fields; toString prints it under the label Cart.
 */
package app.graphql

import app.cart.graphql.CheckOutCartCommon

public class CartWithCheckout(
  public val typeName: String,
  public val checkOutCartCommon: CheckOutCartCommon
) {
  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is CartWithCheckout) return false
    if (typeName != other.typeName) return false
    if (checkOutCartCommon != other.checkOutCartCommon) return false
    return true
  }

 public override fun hashCode(): Int {
    var __result = typeName.hashCode()
    // The hash is 31 times the typename hash plus the fragment's hash.
    __result = 31 * __result + checkOutCartCommon.hashCode()
    return __result
  }

  public override fun toString(): String {
    return "Cart(__typename=" + typeName + ", checkOutCartCommon=" + checkOutCartCommon + ")"
  }
}
