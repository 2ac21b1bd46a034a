/*
 * Moves a GrandTotal2 between its Kotlin form and a JSON object with "currency" and "value" keys.
 * Each field is written with an explicit null check: a null becomes nullValue, and anything else
 * goes to the currency or double adapter. Reading matches keys by their index in RESPONSE_NAMES.
 */
package app.graphql.adapters

import app.cart.graphql.GrandTotal2
import app.domain.enums.Currency
import app.input.InputAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import java.util.Arrays
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.DoubleAdapter
/**
 * Same currency/value shape as MoneyAdapter3; currency is read as the Currency enum, as GrandTotal2
 * holds it.
 */
object ProductPriceAdapter : Adapter<GrandTotal2> {
  val RESPONSE_NAMES = listOf("currency", "value")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: GrandTotal2,
  ) {
    writer.name("currency")
    // The let with an explicit nullValue branch does what .nullable() does in MoneyAdapter3: only
    // non-null values reach currencyAdapter.
    value.currency.let { if (it == null) writer.nullValue() else InputAdapters.currencyAdapter.toJson(writer, customScalarAdapters, it) }
    writer.name("value")
    value.value.let { if (it == null) writer.nullValue() else DoubleAdapter.toJson(writer, customScalarAdapters, it) }
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GrandTotal2 {
    var currency: Currency? = null
    var value: Double? = null
    while (true) {
      // Index 0 sets currency and 1 sets value. Any other result stops reading.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> currency = InputAdapters.currencyAdapter.fromJson(reader, customScalarAdapters)
        1 -> value = DoubleAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return GrandTotal2(
      currency = currency,
      value = value,
    )
  }
}
