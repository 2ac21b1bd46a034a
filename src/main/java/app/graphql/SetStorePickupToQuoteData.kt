/*
 * Mutation result wrapping the nullable status returned by setStorePickupToQuote.
 */
package app.graphql

import com.apollographql.apollo3.api.Mutation

data class SetStorePickupToQuoteData(
  val setStorePickupToQuote: SetStorePickupToQuoteStatus?
) : Mutation.Data {
  override fun toString() = "Data(setStorePickupToQuote=$setStorePickupToQuote)"
}
