package app.graphql.adapters

import app.graphql.MediaGallery3
import app.network.request.Adapters
import app.network.request.ExecutionContext
import app.network.request.JsonReader2
import app.network.request.JsonWriter
import app.network.request.ResponseAdapter
import app.network.request.read
import app.network.request.write

@Suppress("NAME_SHADOWING", "UNCHECKED_CAST")
object LinkAdapter12 : ResponseAdapter<MediaGallery3> {
  /**
   * Order fixes the indexes read relies on: url is 0, label is 1.
   */
  val RESPONSE_KEYS = listOf(
    "url",
    "label"
  )

  override fun toJson(writer: JsonWriter, customScalarAdapters: ExecutionContext, value: MediaGallery3) {
    writer.name("url")
    Adapters.nullableString.write(writer, customScalarAdapters, value.url)

    writer.name("label")
    Adapters.nullableString.write(writer, customScalarAdapters, value.label)
  }

  override fun fromJson(reader: JsonReader2, customScalarAdapters: ExecutionContext): MediaGallery3 {
    var url: String? = null
    var label: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_KEYS)) {
        0 -> url = Adapters.nullableString.read(reader, customScalarAdapters)
        1 -> label = Adapters.nullableString.read(reader, customScalarAdapters)
        else -> break
      }
    }
    // No field here is required: a missing key or an explicit null leaves url or label null.
    return MediaGallery3(
      url = url,
      label = label
    )
  }
}
