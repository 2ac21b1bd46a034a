package app.graphql.adapters

import app.graphql.Discount32
import app.network.json.JsonReader2
import app.network.json.JsonWriter
import app.network.request.Adapters
import app.network.request.ExecutionContext
import app.network.request.ResponseAdapter
import java.util.Arrays as ArrayUtils
/**
 * Either or both of amount_off and percent_off may be null. Nothing here requires at least one of
 * them to be set.
 */
object DiscountAdapter : ResponseAdapter<Discount32> {
  private val fieldNames = listOf(
      "amount_off",
      "percent_off"
  )

  override fun fromJson(
      reader: JsonReader2,
      customScalarAdapters: ExecutionContext,
  ): Discount32 {
    var amountOff: Double? = null
    var percentOff: Double? = null
    while (true) {
      when (reader.selectName(fieldNames)) {
        0 -> amountOff = Adapters.nullableDoubleAdapter.fromJson(reader, customScalarAdapters)
        1 -> percentOff = Adapters.nullableDoubleAdapter.fromJson(reader, customScalarAdapters)
        else -> return Discount32(
            amountOff = amountOff,
            percentOff = percentOff
        )
      }
    }
  }

  override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: ExecutionContext,
      value: Discount32,
  ) {
    // Both keys are written every time, whether the values are null or not.
    writer.name("amount_off")
    Adapters.nullableDoubleAdapter.toJson(writer, customScalarAdapters, value.amountOff)
    writer.name("percent_off")
    Adapters.nullableDoubleAdapter.toJson(writer, customScalarAdapters, value.percentOff)
  }
}
