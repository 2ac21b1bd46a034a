package app.graphql.adapters

import app.graphql.Discount32
import com.apollographql.apollo3.api.json.JsonReader as JsonReader2
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters as ExecutionContext
import com.apollographql.apollo3.api.Adapter as ResponseAdapter
import java.util.Arrays as ArrayUtils
import com.apollographql.apollo3.api.NullableDoubleAdapter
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
        0 -> amountOff = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
        1 -> percentOff = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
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
    NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.amountOff)
    writer.name("percent_off")
    NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.percentOff)
  }
}
