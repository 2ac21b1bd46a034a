/*
 * Reads and writes a FinalPrice7 as a currency/value object. The currency goes through
 * InputAdapters.currencyAdapter made nullable, so a null Currency becomes JSON null and back
 * again. The value goes through DoubleAdapter.
 */
package app.graphql.adapters

import app.domain.enums.Currency
import app.graphql.FinalPrice7
import app.input.InputAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import java.util.Arrays
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.nullable
object MoneyAdapter3 : Adapter<FinalPrice7> {
  /**
   * The positions in this list are the branch numbers used in fromJson: 0 for currency and 1 for
   * value.
   */
  val RESPONSE_NAMES = listOf("currency", "value")

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FinalPrice7) {
    writer.name("currency")
    InputAdapters.currencyAdapter.nullable()
      .toJson(writer, customScalarAdapters, value.currency)
    writer.name("value")
    DoubleAdapter.toJson(writer, customScalarAdapters, value.getValue()!!)
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FinalPrice7 {
    var currency: Currency? = null
    var value: Double? = null
    while (true) {
      // The loop ends on the first result outside 0 and 1. A field whose key never arrives stays
      // null in the FinalPrice7.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> currency = InputAdapters.currencyAdapter.nullable().fromJson(reader, customScalarAdapters)
        1 -> value = DoubleAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return FinalPrice7(
      currency = currency,
      value = value,
    )
  }
}
