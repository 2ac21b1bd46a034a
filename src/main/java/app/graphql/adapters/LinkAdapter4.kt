package app.graphql.adapters

import app.graphql.Thumbnail1
import app.network.json.JsonReader2
import app.network.json.JsonWriter
import app.network.request.Adapters
import app.network.request.ExecutionContext
import app.network.request.ResponseAdapter
import java.util.Arrays as ArrayUtils
/**
 * url and label are both optional, so an empty object gives a Thumbnail1 with both properties
 * null.
 */
object LinkAdapter4 : ResponseAdapter<Thumbnail1> {
  private val fieldNames = listOf(
      "url",
      "label"
  )

  override fun fromJson(
      reader: JsonReader2,
      customScalarAdapters: ExecutionContext,
  ): Thumbnail1 {
    var url: String? = null
    var label: String? = null
    // A key repeated in the input overwrites the value read earlier.
    while (true) {
      when (reader.selectName(fieldNames)) {
        0 -> url = Adapters.nullableStringAdapter.fromJson(reader, customScalarAdapters)
        1 -> label = Adapters.nullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> return Thumbnail1(
            url = url,
            label = label
        )
      }
    }
  }

  override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: ExecutionContext,
      value: Thumbnail1,
  ) {
    writer.name("url")
    Adapters.nullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
    writer.name("label")
    Adapters.nullableStringAdapter.toJson(writer, customScalarAdapters, value.label)
  }
}
