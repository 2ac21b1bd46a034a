package app.graphql

import app.network.request.Fragment

data class RemoveCouponData(
  val removeCouponFromCart: RemoveCouponFromCart?
) : Fragment {
  /**
   * toString prints Data(...) rather than the class name.
   */
  override fun toString(): String = "Data(removeCouponFromCart=$removeCouponFromCart)"
}
