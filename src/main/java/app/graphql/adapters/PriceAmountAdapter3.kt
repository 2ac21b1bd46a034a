/*
 * Converts a labeled price total, made of a nullable label, Currency and double value, between
 * JSON and CustomProductTotal2. label and value use Apollo's built-in nullable adapters, and the
 * enum goes through a project adapter in both directions. fromJson accepts the three keys in any
 * order, and toJson writes them back in list order into an object the caller opens.
 */
package app.graphql.adapters

import app.domain.enums.Currency
import app.graphql.CustomProductTotal2
import app.input.InputAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object PriceAmountAdapter3 : Adapter<CustomProductTotal2> {

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CustomProductTotal2 {
    var label: String? = null
    var currency: Currency? = null
    var value: Double? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> label = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        // Currency is decoded through InputAdapters.currencyAdapter and stays null when the key is
        // absent.
        1 -> currency = InputAdapters.currencyAdapter.nullable().fromJson(reader,
            customScalarAdapters)
        // This local named value is the numeric amount, not the object being built. It becomes
        // CustomProductTotal2.value.
        2 -> value = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    return CustomProductTotal2(
      label = label,
      currency = currency,
      value = value,
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      value: CustomProductTotal2) {
    writer.name("label")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.label)
    writer.name("currency")
    InputAdapters.currencyAdapter.nullable().toJson(writer, customScalarAdapters, value.currency)
    writer.name("value")
    // Here value is the whole CustomProductTotal2 parameter, and value.value is its numeric
    // amount.
    NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.value)
  }

  val RESPONSE_NAMES = listOf("label", "currency", "value")
}
