/*
 * Builds the GetCardTokenById mutation, which passes an optional saved-card id to getCardToken and
 * asks for its status and token. Apollo writes the variables with serializeVariables, and
 * GetCardTokenAdapter decodes the reply into CardTokenData. Because the only variable is optional,
 * the request may carry no variables at all.
 */
package app.graphql

import app.graphql.adapters.GetCardTokenAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledNotNullType
import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.optional
import com.apollographql.apollo3.api.Mutation
data class GetCardTokenByIdMutation(
  val saveCardId: Optional<String?>,
) : Mutation<CardTokenData> {
  /**
   * The false argument turns off buffering, so the reply is read from the JSON stream in order.
   */
  override fun adapter(): Adapter<CardTokenData> = ObjectAdapter(GetCardTokenAdapter, false)

  override fun document(): String =
      "mutation GetCardTokenById(\$save_card_id: String) { getCardToken(save_card_id: \$save_card_id) { status token } }"

  // The variable is only written when present.
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // With Optional.Absent nothing is written for save_card_id. Present(null) writes an explicit
    // JSON null, because NullableStringAdapter accepts null.
    if (this.saveCardId is Optional.Present) {
      writer.name("save_card_id")
      NullableStringAdapter.optional().toJson(writer, customScalarAdapters, this.saveCardId)
    }
  }

  override fun name(): String = "GetCardTokenById"

  /**
   * A fixed operation identifier, independent of any later edit to document().
   */
  override fun id(): String = "d8082fccd654d60c11a0dd3b19d9ea2052381bfda2df169b2a0b995cecc31703"

  override fun toString(): String = "GetCardTokenByIdMutation(save_card_id=$saveCardId)"

    /**
     * Describes the non-null Mutation root type with no selections, which Apollo uses as the start
     * point for the response.
     */
    override fun rootField(): CompiledField = CompiledField.Builder("data", CompiledNotNullType(ObjectType.Builder("Mutation").build())).build()
}
