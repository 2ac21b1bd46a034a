/*
 * Query response root holding the message cards, which toString labels getMessageCards.
 */
package app.graphql

import com.apollographql.apollo3.api.Query
data class MessageCardsData(
  val messageCards: GetMessageCards?
) : Query.Data {
  override fun toString(): String = "Data(getMessageCards=$messageCards)"
}
