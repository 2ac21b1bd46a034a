package app.graphql.adapters

import kotlin.collections.listOf as toSingletonList
import app.graphql.Amount6
import app.graphql.RegularPrice10
import app.network.json.JsonReader2
import app.network.json.JsonWriter
import app.network.request.Adapters
import app.network.request.ExecutionContext
import app.network.request.NullableAdapter
import app.network.request.ResponseAdapter
import com.apollographql.apollo3.api.optional
import kotlin.collections.listOf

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
        0 -> amount = Adapters.optional(
          NullableAdapter(MoneyValueAdapter, false)
        ).fromJson(reader, customScalarAdapters)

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
    Adapters.optional(
      NullableAdapter(MoneyValueAdapter, false)
    ).toJson(writer, customScalarAdapters, value.amount)
  }
}
