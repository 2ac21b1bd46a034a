package app.graphql

import app.network.request.Fragment

data class ApplyStoreCreditData(val amount: Double?) : Fragment {
  /**
   * Prints amount under the response field name applyStoreCreditToCart.
   */
  override fun toString(): String = "Data(applyStoreCreditToCart=$amount)"
}
