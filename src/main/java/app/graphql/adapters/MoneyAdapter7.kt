package app.graphql.adapters

import json.JsonReader2
import json.JsonWriter
import app.graphql.Subtotal2
import app.network.request.Adapters
import app.network.request.ExecutionContext
import app.network.request.ResponseAdapter

/**
 * An amount with its currency code. Both parts may be null.
 */
internal object MoneyAdapter7 : ResponseAdapter<Subtotal2> {
  private val fieldNames = listOf("currency", "value")

  override fun fromJson(reader: JsonReader2, customScalarAdapters: ExecutionContext): Subtotal2 {
    var currency: String? = null
    var value: Double? = null

    while(true) {
      when (reader.selectName(fieldNames)) {
        0 -> currency = Adapters.nullableString.fromJson(reader, customScalarAdapters)
        // The value is read as a Double, so it is a binary floating-point amount, not an exact
        // decimal.
        1 -> value = Adapters.nullableDouble.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    return Subtotal2(
            currency = currency,
            value = value
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: ExecutionContext, value: Subtotal2) {
    writer.name("currency")
    Adapters.nullableString.toJson(writer, customScalarAdapters, value.currency)

    writer.name("value")
    Adapters.nullableDouble.toJson(writer, customScalarAdapters, value.value)
  }
}
