/*
 * Mutation response holding the nullable result of removeCouponFromCart, printed in the form
 * Data(...).
 */
package app.graphql

import com.apollographql.apollo3.api.Mutation
data class RemoveCouponData(
  val removeCouponFromCart: RemoveCouponFromCart?
) : Mutation.Data {
  override fun toString(): String = "Data(removeCouponFromCart=$removeCouponFromCart)"
}
