/*
 * Converts between a JSON object holding a single "amount" key and RegularPrice10. The nested
 * amount object is handed to MoneyValueAdapter, wrapped in ObjectAdapter and nullable(), so a JSON
 * null yields a null amount.
 */
package app.graphql.adapters

import app.graphql.Amount6
import app.graphql.RegularPrice10
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.optional
import com.apollographql.apollo3.api.nullable
object AmountAdapter6 : Adapter<RegularPrice10> {
  private val FIELD_NAMES = listOf("amount")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RegularPrice10 {
    var amount: Amount6? = null

    while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        // nullable() turns a JSON null into a null Amount6. Otherwise ObjectAdapter opens and
        // closes the nested object around MoneyValueAdapter.
        0 -> amount = ObjectAdapter(MoneyValueAdapter, false).nullable().fromJson(reader, customScalarAdapters)

        else -> break
      }
    }

    return RegularPrice10(
      amount = amount,
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RegularPrice10) {
    writer.name("amount")
    ObjectAdapter(MoneyValueAdapter, false).nullable().toJson(writer, customScalarAdapters, value.amount)
  }
}
