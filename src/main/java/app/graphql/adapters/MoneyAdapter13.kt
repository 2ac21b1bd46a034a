/*
 * Converts a price object of "value" and "currency" into RegularPrice2 and back. The amount uses
 * DoubleAdapter and the currency uses InputAdapters.currencyAdapter, each made nullable in both
 * directions. Missing keys leave the matching field null.
 */
package app.graphql.adapters

import app.domain.enums.Currency
import app.cart.graphql.RegularPrice2
import app.input.InputAdapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.nullable
object MoneyAdapter13 : Adapter<RegularPrice2> {
  /**
   * Index 0 is the amount and index 1 is the currency. The when branches depend on this order.
   */
  private val RESPONSE_NAMES = listOf("value", "currency")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RegularPrice2 {
    var value: Double? = null
    var currency: Currency? = null

    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // nullable() returns null for a JSON null, so {"value": null} leaves value null instead of
        // reaching DoubleAdapter.
        0 -> value = DoubleAdapter.nullable().fromJson(reader, customScalarAdapters)
        // value and currency are wrapped in Adapters.nullable. toJson uses the same
        // wrapping, so change both directions together.
        1 -> currency = InputAdapters.currencyAdapter.nullable().fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }

    return RegularPrice2(
      value = value,
      currency = currency
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: RegularPrice2
  ) {
    writer.name("value")
    // A null value or currency is written as JSON null, and both keys are always present in the
    // output.
    DoubleAdapter.nullable().toJson(writer, customScalarAdapters, value.value)

    writer.name("currency")
    InputAdapters.currencyAdapter.nullable().toJson(writer, customScalarAdapters, value.currency)
  }
}
