package app.graphql

import com.apollographql.apollo3.api.Mutation.Data as Fragment
data class ApplyStoreCreditData(val amount: Double?) : Fragment {
  /**
   * Prints amount under the response field name applyStoreCreditToCart.
   */
  override fun toString(): String = "Data(applyStoreCreditToCart=$amount)"
}
