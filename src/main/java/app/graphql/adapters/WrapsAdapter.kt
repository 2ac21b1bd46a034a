package app.graphql.adapters

import app.graphql.Wraps
import app.graphql.WrapsData
import app.network.adapters.NullableAdapter
import app.network.json.JsonReader
import app.network.json.JsonWriter
import app.network.request.ExecutionContext
import app.network.request.ResponseAdapter
import app.network.request.nullable
import kotlin.collections.listOf as toSingletonList
import app.network.request.read
import app.network.request.write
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
        wraps = nullable(NullableAdapter(WrapGiftAdapter, false)).read(reader, customScalarAdapters)
      }
      return WrapsData(
        wraps = wraps
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: ExecutionContext, value: WrapsData) {
      writer.name("getWraps")
      nullable(NullableAdapter(WrapGiftAdapter, false)).write(writer, customScalarAdapters,
          value.wraps)
    }
  }
