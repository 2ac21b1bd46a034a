package app.graphql.adapters

import json.JsonReader2
import json.JsonWriter
import app.graphql.TipAmount
import app.network.request.Adapters
import app.network.request.ExecutionContext
import app.network.request.ResponseAdapter

/**
 * Label and value are both kept as nullable strings, so any number formatting comes from the
 * server as is.
 */
internal object LabelValueAdapter3 : ResponseAdapter<TipAmount> {
  private val fieldNames = listOf("label", "value")

  override fun fromJson(reader: JsonReader2, customScalarAdapters: ExecutionContext): TipAmount {
    var label: String? = null
    var value: String? = null

    while(true) {
      when (reader.selectName(fieldNames)) {
        0 -> label = Adapters.nullableString.fromJson(reader, customScalarAdapters)
        1 -> value = Adapters.nullableString.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    return TipAmount(
            label = label,
            value = value
    )
  }

  /**
   * Writes the two keys into an object the caller has already opened.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: ExecutionContext, value: TipAmount) {
    writer.name("label")
    Adapters.nullableString.toJson(writer, customScalarAdapters, value.label)

    writer.name("value")
    Adapters.nullableString.toJson(writer, customScalarAdapters, value.value)
  }
}
