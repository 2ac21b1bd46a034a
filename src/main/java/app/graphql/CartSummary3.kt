/*
 * Pairs a GraphQL __typename with the shared cart fragment data, comparing, hashing and printing
 * instances by both fields.
 */
package app.graphql

import app.cart.graphql.CartCommon

public class CartSummary3(
  public val typeName: String,
  public val cartCommon: CartCommon
) {
  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is CartSummary3) return false
    if (typeName != other.typeName) return false
    if (cartCommon != other.cartCommon) return false
    return true
  }

 public override fun hashCode(): Int {
    // Both fields are non-null, so no null fallback is needed before combining them with
    // multiplier 31.
    var __result = typeName.hashCode()
    __result = 31 * __result + cartCommon.hashCode()
    return __result
  }

  public override fun toString(): String {
    return "Cart(__typename=" + typeName + ", cartCommon=" + cartCommon + ")"
  }
}
