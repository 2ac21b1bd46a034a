package app.graphql

import com.apollographql.apollo3.api.Mutation.Data as Fragment
data class RemoveCouponData(
  val removeCouponFromCart: RemoveCouponFromCart?
) : Fragment {
  /**
   * toString prints Data(...) rather than the class name.
   */
  override fun toString(): String = "Data(removeCouponFromCart=$removeCouponFromCart)"
}
