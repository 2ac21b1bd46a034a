package app.graphql.adapters

import app.graphql.Thumbnail
import app.network.json.JsonReader
import app.network.json.JsonWriter
import app.network.request.ExecutionContext
import app.network.request.ResponseAdapter
import app.network.request.nullableStringAdapter
import app.network.request.read
import app.network.request.write

/**
 * Reads url and label into Thumbnail. It uses the same keys as UrlLabelAdapter but a different
 * result type.
 */
object TargetLinkAdapter: ResponseAdapter<Thumbnail> {

    private val RESPONSE_NAMES = listOf("url", "label")

    override fun fromJson(reader: JsonReader, customScalarAdapters: ExecutionContext): Thumbnail {
      var url: String? = null
      var label: String? = null
      while (true) {
        // Keys may come in either order. Anything else ends the loop, and unset fields stay null.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> url = nullableStringAdapter.read(reader, customScalarAdapters)
          1 -> label = nullableStringAdapter.read(reader, customScalarAdapters)
          else -> break
        }
      }
      return Thumbnail(
        url = url,
        label = label
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: ExecutionContext, value: Thumbnail) {
      writer.name("url")
      nullableStringAdapter.write(writer, customScalarAdapters, value.url)
      writer.name("label")
      nullableStringAdapter.write(writer, customScalarAdapters, value.label)
    }
  }
