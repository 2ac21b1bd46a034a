package app.graphql.adapters

import json.JsonReader2
import json.JsonWriter
import app.graphql.PriceDiscount2
import app.network.request.Adapters
import app.network.request.ExecutionContext
import app.network.request.ResponseAdapter

/**
 * Holds both a fixed amount and a percentage. Either may be null, and nothing here checks that
 * only one is set.
 */
internal object DiscountAdapter3 : ResponseAdapter<PriceDiscount2> {
  private val fieldNames = listOf("amount_off", "percent_off")

  override fun fromJson(reader: JsonReader2, customScalarAdapters: ExecutionContext): PriceDiscount2 {
    var amountOff: Double? = null
    var percentOff: Double? = null

    while(true) {
      when (reader.selectName(fieldNames)) {
        // Both are Doubles, so a percentage such as 12.5 keeps its fraction.
        0 -> amountOff = Adapters.nullableDouble.fromJson(reader, customScalarAdapters)
        1 -> percentOff = Adapters.nullableDouble.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    return PriceDiscount2(
            amountOff = amountOff,
            percentOff = percentOff
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: ExecutionContext, value: PriceDiscount2) {
    writer.name("amount_off")
    Adapters.nullableDouble.toJson(writer, customScalarAdapters, value.amountOff)

    writer.name("percent_off")
    Adapters.nullableDouble.toJson(writer, customScalarAdapters, value.percentOff)
  }
}
