package app.graphql.adapters

import app.domain.enums.Currency
import app.graphql.FinalPrice4
import app.input.InputAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters as ExecutionContext
import com.apollographql.apollo3.api.Adapter as ResponseAdapter
import com.apollographql.apollo3.api.DoubleAdapter as doubleAdapter
import com.apollographql.apollo3.api.nullable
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
    doubleAdapter.nullable().toJson(writer, customScalarAdapters, value.value)
    writer.name("currency")

    // currency is decoded through the shared InputAdapters.currencyAdapter and wrapped in
    // ().nullable(), as is the doubleAdapter used for value.
    InputAdapters.currencyAdapter.nullable().toJson(writer, customScalarAdapters, value.currency)

  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: ExecutionContext): FinalPrice4 {
    var value: Double? = null
    var currency: Currency? = null
    // Either field may be absent; it then stays null in FinalPrice4.
    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> {
          value = doubleAdapter.nullable().fromJson(reader, customScalarAdapters)
        }
        1 -> {
          currency = InputAdapters.currencyAdapter.nullable().fromJson(reader, customScalarAdapters)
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
