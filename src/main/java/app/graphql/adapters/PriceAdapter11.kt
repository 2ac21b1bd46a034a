/*
 * Reads and writes a price made of a numeric value and a currency. fromJson matches keys against
 * RESPONSE_KEYS and stores each into a local, then builds RegularPriceValueCurrency. toJson emits
 * "value" and then "currency". Both fields are optional, so an empty object yields a price whose
 * value and currency are null.
 */
package app.graphql.adapters

import app.domain.enums.Currency
import app.graphql.RegularPriceValueCurrency
import app.input.InputAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.nullable
object PriceAdapter11 : Adapter<RegularPriceValueCurrency> {
  /**
   * Index 0 is "value" and index 1 is "currency", matching the when branches below.
   */
  val RESPONSE_KEYS =
      listOf(
          "value",
          "currency"
      )

  override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters
  ): RegularPriceValueCurrency {
    var value: Double? = null
    var currency: Currency? = null

    while (true) {
      when (reader.selectName(RESPONSE_KEYS)) {
        // NullableDoubleAdapter reads any JSON number as a Double, so 499 and 499.0 both give
        // 499.0.
        0 -> value = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
        // The currency string is mapped to the Currency enum through
        // InputAdapters.currencyAdapter, and JSON null is kept as null.
        1 ->
            currency =
                InputAdapters.currencyAdapter.nullable()
                    .fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    return RegularPriceValueCurrency(
        value = value,
        currency = currency
    )
  }

  override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: RegularPriceValueCurrency
  ) {
    writer.name("value")
    NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.value)

    writer.name("currency")
    // The nullable() wrapper writes a null currency as JSON null.
    InputAdapters.currencyAdapter.nullable()
        .toJson(writer, customScalarAdapters, value.currency)
  }
}
