package app.graphql.adapters

import app.graphql.Discount1
import app.network.request.Adapters
import app.network.request.ExecutionContext
import app.network.request.ResponseAdapter
import app.network.request.json.JsonReader2
import app.network.request.json.JsonWriter

/**
 * amount_off and percent_off are parsed independently, so either, both or neither may be set.
 */
object DiscountAdapter5 : ResponseAdapter<Discount1> {
  private val RESPONSE_NAMES = listOf("amount_off", "percent_off")

  override fun fromJson(reader: JsonReader2, customScalarAdapters: ExecutionContext): Discount1 {
    var amountOff: Double? = null
    var percentOff: Double? = null

    // No check ties the two values together. A response carrying both keeps both, and one carrying
    // neither gives two nulls.
    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> amountOff = Adapters.doubleAdapter.fromJson(reader, customScalarAdapters)
        1 -> percentOff = Adapters.doubleAdapter.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }

    return Discount1(
      amountOff = amountOff,
      percentOff = percentOff
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: ExecutionContext,
    value: Discount1
  ) {
    writer.name("amount_off")
    Adapters.doubleAdapter.toJson(writer, customScalarAdapters, value.amountOff)

    writer.name("percent_off")
    Adapters.doubleAdapter.toJson(writer, customScalarAdapters, value.percentOff)
  }
}
