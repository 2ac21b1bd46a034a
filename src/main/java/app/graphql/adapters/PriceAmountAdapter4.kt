package app.graphql.adapters

import app.domain.enums.Currency
import app.graphql.RegularPrice3
import app.input.InputAdapters
import app.network.request.Adapters
import app.network.request.ExecutionContext
import app.network.request.ResponseAdapter
import app.network.request.json.JsonReader2
import app.network.request.json.JsonWriter
import com.apollographql.apollo3.api.nullable

/**
 * Same JSON shape and adapters as MoneyAdapter13, but it builds RegularPrice3. Changing one does
 * not update the other.
 */
object PriceAmountAdapter4 : ResponseAdapter<RegularPrice3> {
  private val RESPONSE_NAMES = listOf("value", "currency")

  override fun fromJson(reader: JsonReader2, customScalarAdapters: ExecutionContext): RegularPrice3 {
    var value: Double? = null
    var currency: Currency? = null

    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> value = Adapters.doubleAdapter.fromJson(reader, customScalarAdapters)
        // currency is the only field wrapped in Adapters.nullable. toJson below uses the same
        // wrapping, so edit both together.
        1 -> currency = Adapters.nullable(InputAdapters.enumAdapterB).fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }

    return RegularPrice3(
      value = value,
      currency = currency
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: ExecutionContext,
    value: RegularPrice3
  ) {
    writer.name("value")
    Adapters.doubleAdapter.toJson(writer, customScalarAdapters, value.value)

    writer.name("currency")
    Adapters.nullable(InputAdapters.enumAdapterB).toJson(writer, customScalarAdapters, value.currency)
  }
}
