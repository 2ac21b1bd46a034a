package app.graphql.adapters

import app.graphql.ImageData
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters as ExecutionContext
import com.apollographql.apollo3.api.Adapter as ResponseAdapter
import com.apollographql.apollo3.api.NullableStringAdapter as nullableStringAdapter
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
          0 -> url = nullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> label = nullableStringAdapter.fromJson(reader, customScalarAdapters)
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
      nullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
      writer.name("label")
      nullableStringAdapter.toJson(writer, customScalarAdapters, value.label)
    }
  }
