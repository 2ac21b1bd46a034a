/*
 * Wraps the mutation reply for saveTapCard. The result may be null.
 */
package app.graphql

import com.apollographql.apollo3.api.Mutation
data class SaveTapCardData(
  val saveTapCard: SaveTapCardResult?
) : Mutation.Data {
  override fun toString(): String = "Data(saveTapCard=$saveTapCard)"
}
