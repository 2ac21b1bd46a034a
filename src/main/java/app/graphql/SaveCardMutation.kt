package app.graphql

import app.graphql.adapters.SaveTapCardAdapter
import app.network.adapter.ObjectAdapter
import app.network.json.JsonWriter
import app.network.request.Adapters
import app.network.request.ExecutionContext
import app.network.request.OptionalPresent
import app.network.request.Query
import app.ui.shared.AppUtils

/**
 * Mutation with one optional variable, tap_card_token. Its result is read through
 * SaveTapCardAdapter into SaveTapCard.
 */
class SaveCardMutation(
  val tapCardToken: AppUtils<String?>
) : Query<SaveTapCard> {
  override fun id() = "1c1c9e36bb47fd5ca66255f192fc38e5a329bfbbc03b388ee5d11d4b4f830347"

  override fun name() = "saveCard"

  /**
   * The document declares the variable as tap_card_token. The key written in serializeVariables
   * must match it exactly.
   */
  override fun document() =
      """mutation saveCard(${'$'}tap_card_token: String) { saveTapCard(tap_card_token: ${'$'}tap_card_token) { redirect_link status message } }"""

  override fun adapter(): ObjectAdapter<SaveTapCard> =
      ObjectAdapter(SaveTapCardAdapter, false)

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: ExecutionContext
  ) {
    // The optional variable is only written when a value is present
    if (tapCardToken is OptionalPresent)
    {
      // When the token is absent, this key is left out of the variables entirely.
      writer.name("tap_card_token")
      Adapters.nullable(Adapters.NullableStringAdapter).write(writer, customScalarAdapters, tapCardToken)
    }
  }

  override fun toString(): String = "SaveCardMutation(tap_card_token=$tapCardToken)"

  override fun equals(other: Any?): Boolean = when {
    other === this -> true
    other !is SaveCardMutation -> false
    tapCardToken != other.tapCardToken -> false
    else -> true
  }

  /**
   * Only tapCardToken is hashed, matching the one field equals compares.
   */
  override fun hashCode(): Int = tapCardToken.hashCode()


}
