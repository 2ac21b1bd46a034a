package app.graphql

import app.graphql.adapters.SaveTapCardAdapter
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledNotNullType
import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.present
/**
 * Describes a GraphQL mutation that submits an optional card token to saveTapCard and reads back
 * redirect_link, status and message. The token is Optional, and serializeVariables writes
 * tap_card_token only when it is Present. An Absent token therefore sends the mutation with no
 * variables at all. SaveTapCardAdapter decodes the reply, and equals and hashCode compare only the
 * Optional token.
 */
class SaveCardMutation(
  val tapCardToken: Optional<String?>
) : Mutation<SaveTapCardData> {
  override fun id() = "1c1c9e36bb47fd5ca66255f192fc38e5a329bfbbc03b388ee5d11d4b4f830347"

  override fun name() = "saveCard"

  /**
   * The operation is named saveCard while its root field is saveTapCard; name() returns the
   * operation name, so it must stay equal to the name declared here.
   */
  override fun document() =
      """mutation saveCard(${'$'}tap_card_token: String) { saveTapCard(tap_card_token: ${'$'}tap_card_token) { redirect_link status message } }"""

  override fun adapter(): Adapter<SaveTapCardData> =
      ObjectAdapter(SaveTapCardAdapter, false)

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters
  ) {
    // The optional variable is only written when a value is present
    if (tapCardToken is Optional.Present)
    {
      writer.name("tap_card_token")
      // A Present(null) token is still written, as JSON null, which is different from leaving the
      // variable out as an Absent token does.
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, tapCardToken as Optional.Present<String?>)
    }
  }

  override fun toString(): String = "SaveCardMutation(tap_card_token=$tapCardToken)"

  override fun equals(other: Any?): Boolean = when {
    other === this -> true
    other !is SaveCardMutation -> false
    tapCardToken != other.tapCardToken -> false
    else -> true
  }

  override fun hashCode(): Int = tapCardToken.hashCode()

    override fun rootField(): CompiledField = CompiledField.Builder("data", CompiledNotNullType(ObjectType.Builder("Mutation").build())).build()
}
