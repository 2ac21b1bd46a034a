package app.graphql.adapters

import kotlin.collections.listOf as toSingletonList
import app.graphql.Amount6
import app.graphql.RegularPrice10
import com.apollographql.apollo3.api.json.JsonReader as JsonReader2
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters as ExecutionContext
import com.apollographql.apollo3.api.ObjectAdapter as NullableAdapter
import com.apollographql.apollo3.api.Adapter as ResponseAdapter
import com.apollographql.apollo3.api.optional
import kotlin.collections.listOf
import com.apollographql.apollo3.api.nullable
/**
 * Wraps an optional "amount" in RegularPrice10. No missing-field check is made, so an absent key
 * gives amount = null.
 */
object AmountAdapter6 : ResponseAdapter<RegularPrice10> {
  private val FIELD_NAMES = listOf("amount")

  override fun fromJson(reader: JsonReader2, customScalarAdapters: ExecutionContext): RegularPrice10 {
    var amount: Amount6? = null

    while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        0 -> amount = NullableAdapter(MoneyValueAdapter, false).nullable().fromJson(reader, customScalarAdapters)

        else -> break
      }
    }

    return RegularPrice10(
      amount = amount,
    )
  }

  /**
   * toJson uses the same optional wrapper as fromJson, which keeps reading and writing consistent.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: ExecutionContext, value: RegularPrice10) {
    writer.name("amount")
    NullableAdapter(MoneyValueAdapter, false).nullable().toJson(writer, customScalarAdapters, value.amount)
  }
}
