package app.graphql.adapters

import app.graphql.ImageData
import app.network.json.JsonReader
import app.network.json.JsonWriter
import app.network.request.ExecutionContext
import app.network.request.ResponseAdapter
import app.network.request.nullableStringAdapter
import app.network.request.read
import app.network.request.write

/**
 * Reads url and label into ImageData. Both are optional and stay null when absent.
 */
object UrlLabelAdapter: ResponseAdapter<ImageData> {

    /**
     * Same keys as TargetLinkAdapter, but this adapter builds ImageData instead of Thumbnail.
     */
    private val RESPONSE_NAMES = listOf("url", "label")

    override fun fromJson(reader: JsonReader, customScalarAdapters: ExecutionContext): ImageData {
      var url: String? = null
      var label: String? = null
      while (true) {
        // Index 0 is url and 1 is label, matching the RESPONSE_NAMES positions.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> url = nullableStringAdapter.read(reader, customScalarAdapters)
          1 -> label = nullableStringAdapter.read(reader, customScalarAdapters)
          else -> break
        }
      }
      return ImageData(
        url = url,
        label = label
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: ExecutionContext, value: ImageData) {
      writer.name("url")
      nullableStringAdapter.write(writer, customScalarAdapters, value.url)
      writer.name("label")
      nullableStringAdapter.write(writer, customScalarAdapters, value.label)
    }
  }
