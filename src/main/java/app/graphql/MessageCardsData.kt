package app.graphql

import com.apollographql.apollo3.api.Query.Data as z_2
/**
 * Operation data root; getMessageCards is nullable and may be absent.
 */
data class MessageCardsData(
  val messageCards: GetMessageCards?
) : z_2 {
  override fun toString(): String = "Data(getMessageCards=$messageCards)"
}
