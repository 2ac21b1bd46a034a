package app.graphql.adapters

import app.domain.enums.Currency
import app.graphql.FinalPrice4
import app.input.InputAdapters
import app.network.json.JsonReader
import app.network.json.JsonWriter
import app.network.request.ExecutionContext
import app.network.request.ResponseAdapter
import app.network.request.doubleAdapter
import app.network.request.nullable
import app.network.request.read
import app.network.request.write

object PriceValueAdapter3 : ResponseAdapter<FinalPrice4> {
  /**
   * Indexes 0 and 1 are matched in read(); keep this order.
   */
  val RESPONSE_NAMES: List<String> = listOf(
    "value",
    "currency"
  )

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: ExecutionContext,
    `value`: FinalPrice4
  ) {
    writer.name("value")
    doubleAdapter.write(writer, customScalarAdapters, value.value)
    writer.name("currency")

    // currency is decoded through the shared InputAdapters.currencyAdapter and wrapped in
    // nullable(), while value uses the bare doubleAdapter.
    nullable(InputAdapters.currencyAdapter).write(writer, customScalarAdapters, value.currency)

  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: ExecutionContext): FinalPrice4 {
    var value: Double? = null
    var currency: Currency? = null
    // Either field may be absent; it then stays null in FinalPrice4.
    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> {
          value = doubleAdapter.read(reader, customScalarAdapters)
        }
        1 -> {
          currency = nullable(InputAdapters.currencyAdapter).read(reader, customScalarAdapters)
        }
        else -> {
          return FinalPrice4(
            value = value,
            currency = currency
          )
        }
      }
    }
  }
}
