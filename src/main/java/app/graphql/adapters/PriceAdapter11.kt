package app.graphql.adapters

import app.domain.enums.Currency
import app.graphql.RegularPriceValueCurrency
import app.input.InputAdapters
import app.network.json.JsonReader2
import app.network.json.JsonWriter
import app.network.request.Adapters
import app.network.request.ExecutionContext
import app.network.request.ResponseAdapter
import app.network.request.value

/**
 * Reads a price amount and its currency. Both fields are optional, so an empty object yields a
 * result with both values null.
 */
object PriceAdapter11 : ResponseAdapter<RegularPriceValueCurrency> {
  val RESPONSE_KEYS =
      listOf(
          "value",
          "currency"
      )

  override fun value(
      reader: JsonReader2,
      customScalarAdapters: ExecutionContext
  ): RegularPriceValueCurrency {
    var value: Double? = null
    var currency: Currency? = null

    while (true) {
      when (reader.selectName(RESPONSE_KEYS)) {
        // The amount is read as a Double.
        0 -> value = Adapters.NullableDoubleAdapter.value(reader, customScalarAdapters)
        // The currency string is mapped to the Currency enum through
        // InputAdapters.CurrencyAdapter, and JSON null is kept as null.
        1 ->
            currency =
                Adapters.Nullable(InputAdapters.CurrencyAdapter)
                    .value(reader, customScalarAdapters)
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
      customScalarAdapters: ExecutionContext,
      value: RegularPriceValueCurrency
  ) {
    writer.name("value")
    Adapters.NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.value)

    writer.name("currency")
    Adapters.Nullable(InputAdapters.CurrencyAdapter)
        .toJson(writer, customScalarAdapters, value.currency)
  }
}
