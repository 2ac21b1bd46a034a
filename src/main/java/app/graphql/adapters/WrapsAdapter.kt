package app.graphql.adapters

import app.graphql.Wraps
import app.graphql.WrapsData
import com.apollographql.apollo3.api.ObjectAdapter as NullableAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters as ExecutionContext
import com.apollographql.apollo3.api.Adapter as ResponseAdapter
import kotlin.collections.listOf as toSingletonList
import com.apollographql.apollo3.api.nullable
import kotlin.collections.listOf
/**
 * The JSON key is getWraps while the property is wraps. WrapGiftAdapter handles the nested object.
 */
object WrapsAdapter: ResponseAdapter<WrapsData> {

    private val RESPONSE_NAMES = listOf("getWraps")

    override fun fromJson(reader: JsonReader, customScalarAdapters: ExecutionContext): WrapsData {
      var wraps: Wraps? = null
      // Without a getWraps key, the result is WrapsData with null wraps.
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        wraps = NullableAdapter(WrapGiftAdapter, false).nullable().fromJson(reader, customScalarAdapters)
      }
      return WrapsData(
        wraps = wraps
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: ExecutionContext, value: WrapsData) {
      writer.name("getWraps")
      NullableAdapter(WrapGiftAdapter, false).nullable().toJson(writer, customScalarAdapters,
          value.wraps)
    }
  }
