package app.graphql.adapters

import app.graphql.Thumbnail
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters as ExecutionContext
import com.apollographql.apollo3.api.Adapter as ResponseAdapter
import com.apollographql.apollo3.api.NullableStringAdapter as nullableStringAdapter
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
          0 -> url = nullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> label = nullableStringAdapter.fromJson(reader, customScalarAdapters)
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
      nullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
      writer.name("label")
      nullableStringAdapter.toJson(writer, customScalarAdapters, value.label)
    }
  }
