package app.graphql.adapters

import kotlin.collections.listOf as toSingletonList
import app.graphql.Amount4
import app.network.json.JsonReader2
import app.network.json.JsonWriter
import app.network.request.Adapters
import app.network.request.ExecutionContext
import app.network.request.ResponseAdapter

/**
 * value is optional. An object without the key still yields an Amount4, with value left null.
 */
object DoubleValueAdapter2 : ResponseAdapter<Amount4> {
  private val fieldNames = toSingletonList("value")

  override fun fromJson(
      reader: JsonReader2,
      customScalarAdapters: ExecutionContext,
  ): Amount4 {
    var value: Double? = null
    while (true) {
      when (reader.selectName(fieldNames)) {
        0 -> value = Adapters.nullableDoubleAdapter.fromJson(reader, customScalarAdapters)
        else -> return Amount4(
            value = value
        )
      }
    }
  }

  override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: ExecutionContext,
      value: Amount4,
  ) {
    // The key is always written, whether or not value is null.
    writer.name("value")
    Adapters.nullableDoubleAdapter.toJson(writer, customScalarAdapters, value.value)
  }
}
