/*
 * Converts GrandTotal4, a money amount, to and from JSON: a nullable currency string, a nullable
 * double value and a required __typename. Keys may arrive in any order. fromJson stores each in a
 * local, builds the model at the end of the object, and calls missingField when __typename never
 * appeared. toJson writes the three keys in RESPONSE_KEYS order.
 */
package app.graphql.adapters

import app.graphql.GrandTotal4
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.NullableDoubleAdapter
import app.network.json.missingField
@Suppress("NAME_SHADOWING", "UNCHECKED_CAST")
object MoneyAdapter10 : Adapter<GrandTotal4> {
  val RESPONSE_KEYS = listOf(
    "currency",
    "value",
    "__typename"
  )

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GrandTotal4) {
    writer.name("currency")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.currency)

    writer.name("value")
    // NullableDoubleAdapter writes a JSON number, or null when value is null.
    NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.value)

    writer.name("__typename")
    // typename must be non-null; !! throws otherwise.
    StringAdapter.toJson(writer, customScalarAdapters, value.typename!!)
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GrandTotal4 {
    var currency: String? = null
    var value: Double? = null
    var typename: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_KEYS)) {
        0 -> currency = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        // For example, {"currency":"EUR","value":12.5,"__typename":"X"} gives currency "EUR",
        // value 12.5 and typename "X".
        1 -> value = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
        2 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return GrandTotal4(
      currency = currency,
      value = value,
      typename = typename ?: missingField(reader, "__typename")
    )
  }
}
