/*
 * Wraps a nullable amount as mutation result data; its text form names it applyStoreCreditToCart.
 */
package app.graphql

import com.apollographql.apollo3.api.Mutation
data class ApplyStoreCreditData(val amount: Double?) : Mutation.Data {
  override fun toString(): String = "Data(applyStoreCreditToCart=$amount)"
}
