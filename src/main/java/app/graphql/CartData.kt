/*
 * Wraps the cart returned by a query. Equality and hash follow that one field, and toString prints
 * it under the label Data.
 */
package app.graphql

import com.apollographql.apollo3.api.Query
public class CartData(
  public val cart: Cart?,
) : Query.Data {
  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is CartData) return false
    if (cart != other.cart) return false
    return true
  }

  public override fun hashCode(): Int = cart.hashCode()

  public override fun toString(): String = "Data(cart=$cart)"
}
