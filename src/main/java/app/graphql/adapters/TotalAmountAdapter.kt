/*
 * Reads and writes FinalPrice8 as a JSON object with "currency" and "value", the same layout
 * MoneyAdapter3 uses for FinalPrice7. The currency passes through InputAdapters.currencyAdapter
 * made nullable, and the value passes through DoubleAdapter. fromJson matches keys by their index.
 */
package app.graphql.adapters

import app.domain.enums.Currency
import app.graphql.FinalPrice8
import app.input.InputAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import java.util.Arrays
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.nullable
object TotalAmountAdapter : Adapter<FinalPrice8> {
  /**
   * Index 0 selects currency and index 1 selects value in the when of fromJson.
   */
  val RESPONSE_NAMES = listOf("currency", "value")

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FinalPrice8) {
    writer.name("currency")
    InputAdapters.currencyAdapter.nullable()
      .toJson(writer, customScalarAdapters, value.currency)
    writer.name("value")
    DoubleAdapter.toJson(writer, customScalarAdapters, value.value!!)
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FinalPrice8 {
    var currency: Currency? = null
    var value: Double? = null
    while (true) {
      // The loop stops at the first index outside 0 and 1. A key that is never seen leaves its
      // field null.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> currency = InputAdapters.currencyAdapter.nullable().fromJson(reader, customScalarAdapters)
        1 -> value = DoubleAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return FinalPrice8(
      currency = currency,
      value = value,
    )
  }
}
