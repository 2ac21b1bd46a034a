/*
 * Holds a title, a description and message card items; the list and each of its entries may be
 * null.
 */
package app.graphql

data class GetMessageCards(
  val title: String?,
  val description: String?,
  val messageCardItems: List<MessageCardItem?>?
)
