/*
 * Describes the deleteSavedCard mutation. It carries one optional card id, writes it as the
 * $card_id variable, and reads the reply through DeleteTapSavedCardAdapter into
 * DeleteTapSavedCardData. The document selects nothing below deleteTapSavedCard, so the reply
 * holds only that one result value.
 */
package app.graphql

import app.graphql.adapters.DeleteTapSavedCardAdapter
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledNotNullType
import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.Mutation
/**
 * The parameter is typed Optional.Present, so cardId is always present and the card_id key is
 * always written. Passing Present(null) sends JSON null.
 */
class DeleteSavedCardMutation(
  tapCardId: Optional.Present<String?>,
) : Mutation<DeleteTapSavedCardData> {
  val cardId: Optional<String?>

  init {
    cardId = tapCardId;
  }

  override fun name(): String {
    return "deleteSavedCard";
  }

  override fun id(): String {
    return "75c8b16ca7ec2db1468f30bac084878ca9fc35ddf6f44f9867d904e83b7b2a65"
  }

  override fun document(): String {
    return "mutation deleteSavedCard(\$card_id: String) { deleteTapSavedCard(card_id: \$card_id) }"
  }

  override fun adapter(): Adapter<DeleteTapSavedCardData> {
    return ObjectAdapter(DeleteTapSavedCardAdapter, false);
  }

  override
      fun serializeVariables(jsonWriter: JsonWriter,
      customScalarAdapters: CustomScalarAdapters) {
    // Always true for instances built by this constructor. present() unwraps the Optional, and
    // NullableStringAdapter then writes the inner string or null.
    if (cardId is Optional.Present) {
      jsonWriter.name("card_id")
      NullableStringAdapter.present().toJson(jsonWriter, customScalarAdapters,
          cardId)
    }
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true;
    }
    if (other !is DeleteSavedCardMutation) {
      return false;
    }
    // Compares the Optional wrappers, so Present(null) and Present("x") are not equal.
    if (cardId != other.cardId) {
      return false;
    }
    return true;
  }

  override fun hashCode(): Int {
    var __result = cardId.hashCode();
    return __result;
  }

  override fun toString(): String = """DeleteSavedCardMutation(card_id=$cardId)"""

    override fun rootField(): CompiledField = CompiledField.Builder("data", CompiledNotNullType(ObjectType.Builder("Mutation").build())).build()
}
