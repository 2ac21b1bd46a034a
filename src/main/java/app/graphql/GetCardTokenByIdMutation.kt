package app.graphql

import app.graphql.adapters.GetCardTokenAdapter
import app.network.request.Adapters
import app.network.request.ExecutionContext
import app.network.request.JsonWriter
import app.network.request.NullableAdapter
import app.network.request.OptionalPresent
import app.network.request.Query
import app.ui.shared.AppUtils

/**
 * saveCardId is the only variable; when it is absent, no variable is written at all.
 */
data class GetCardTokenByIdMutation(
  val saveCardId: AppUtils<String>,
) : Query {
  override fun adapter() = NullableAdapter(GetCardTokenAdapter, false)

  override fun document(): String =
      "mutation GetCardTokenById(\$save_card_id: String) { getCardToken(save_card_id: \$save_card_id) { status token } }"

  // The variable is only written when present.
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: ExecutionContext) {
    if (this.saveCardId is OptionalPresent<*>) {
      // The key must match $save_card_id in the document, not the property name.
      writer.name("save_card_id")
      Adapters.optional(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters, this.saveCardId)
    }
  }

  override fun name(): String = "GetCardTokenById"

  override fun id(): String = "d8082fccd654d60c11a0dd3b19d9ea2052381bfda2df169b2a0b995cecc31703"

  override fun toString(): String = "GetCardTokenByIdMutation(save_card_id=$saveCardId)"
}
