package app.graphql.adapters

import app.graphql.GrandTotal2
import app.network.json.JsonReader2
import app.network.json.JsonWriter
import app.network.request.Adapters
import app.network.request.ExecutionContext
import app.network.request.ResponseAdapter
import app.util.ArrayUtils

/**
 * Same currency/value shape as MoneyAdapter3, but here currency stays a raw string and is not
 * mapped to the Currency enum.
 */
object ProductPriceAdapter : ResponseAdapter<GrandTotal2> {
  val RESPONSE_NAMES = ArrayUtils.listOf("currency", "value")

  override fun write(
    writer: JsonWriter,
    customScalarAdapters: ExecutionContext,
    value: GrandTotal2,
  ) {
    writer.name("currency")
    Adapters.stringAdapter.write(writer, customScalarAdapters, value.currency)
    writer.name("value")
    Adapters.doubleAdapter.write(writer, customScalarAdapters, value.value)
  }

  override fun read(reader: JsonReader2, customScalarAdapters: ExecutionContext): GrandTotal2 {
    var currency: String? = null
    var value: Double? = null
    while (true) {
      // Branch 0 fills currency and branch 1 fills value, matching RESPONSE_NAMES. Reordering that
      // list changes which key fills which field.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> currency = Adapters.stringAdapter.read(reader, customScalarAdapters)
        1 -> value = Adapters.doubleAdapter.read(reader, customScalarAdapters)
        else -> break
      }
    }
    return GrandTotal2(
      currency = currency,
      value = value,
    )
  }
}
