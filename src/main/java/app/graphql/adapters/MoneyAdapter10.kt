package app.graphql.adapters

import app.graphql.GrandTotal4
import app.network.request.Adapters
import app.network.request.ExecutionContext
import app.network.request.JsonReader2
import app.network.request.JsonWriter
import app.network.request.ResponseAdapter
import app.network.request.read
import app.network.request.write
import app.network.json.missingField

/**
 * write emits only name/value pairs, with no object braces; the caller opens and closes the
 * enclosing object.
 */
@Suppress("NAME_SHADOWING", "UNCHECKED_CAST")
object MoneyAdapter10 : ResponseAdapter<GrandTotal4> {
  val RESPONSE_KEYS = listOf(
    "currency",
    "value",
    "__typename"
  )

  override fun toJson(writer: JsonWriter, customScalarAdapters: ExecutionContext, value: GrandTotal4) {
    writer.name("currency")
    Adapters.nullableString.write(writer, customScalarAdapters, value.currency)

    writer.name("value")
    Adapters.nullableDouble.write(writer, customScalarAdapters, value.value)

    writer.name("__typename")
    Adapters.string.write(writer, customScalarAdapters, value.typename)
  }

  override fun fromJson(reader: JsonReader2, customScalarAdapters: ExecutionContext): GrandTotal4 {
    var currency: String? = null
    var value: Double? = null
    var typename: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_KEYS)) {
        0 -> currency = Adapters.nullableString.read(reader, customScalarAdapters)
        1 -> value = Adapters.nullableDouble.read(reader, customScalarAdapters)
        2 -> typename = Adapters.string.read(reader, customScalarAdapters)
        else -> break
      }
    }
    // currency and value stay null when absent or null in the response; a missing __typename goes
    // to ReaderUtils.missingField instead.
    return GrandTotal4(
      currency = currency,
      value = value,
      typename = typename ?: missingField(reader, "__typename")
    )
  }
}
