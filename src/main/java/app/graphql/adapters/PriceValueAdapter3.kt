/*
 * Converts a value/currency pair between JSON and FinalPrice4. It writes value before currency and
 * reads them in whatever order the reader supplies. Neither key is required; an absent or null one
 * leaves that property null.
 */
package app.graphql.adapters

import app.domain.enums.Currency
import app.graphql.FinalPrice4
import app.input.InputAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.nullable
object PriceValueAdapter3 : Adapter<FinalPrice4> {
  /**
   * value is index 0 and currency is index 1, matching the when branches in fromJson.
   */
  val RESPONSE_NAMES: List<String> = listOf(
    "value",
    "currency"
  )

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: FinalPrice4
  ) {
    writer.name("value")
    DoubleAdapter.nullable().toJson(writer, customScalarAdapters, value.value)
    writer.name("currency")

    // currency is decoded through the shared InputAdapters.currencyAdapter and wrapped in
    // ().nullable(), as is the DoubleAdapter used for value.
    InputAdapters.currencyAdapter.nullable().toJson(writer, customScalarAdapters, value.currency)

  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FinalPrice4 {
    var value: Double? = null
    var currency: Currency? = null
    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> {
          value = DoubleAdapter.nullable().fromJson(reader, customScalarAdapters)
        }
        1 -> {
          // Decoding of the currency string depends entirely on InputAdapters.currencyAdapter;
          // this adapter adds only the null handling.
          currency = InputAdapters.currencyAdapter.nullable().fromJson(reader, customScalarAdapters)
        }
        else -> {
          // Built as soon as selectName finds no further listed key; for example, {"value": 9.5}
          // alone yields FinalPrice4(value = 9.5, currency = null).
          return FinalPrice4(
            value = value,
            currency = currency
          )
        }
      }
    }
  }
}
