/*
 * Reads and writes the getWraps field of a query result and stores it as the wraps property of
 * WrapsData. The object is handed to WrapGiftAdapter inside an unbuffered ObjectAdapter, and
 * nullable allows a JSON null. A missing key also leaves wraps null.
 */
package app.graphql.adapters

import app.graphql.Wraps
import app.graphql.WrapsData
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.nullable
object WrapsAdapter: Adapter<WrapsData> {

    private val RESPONSE_NAMES = listOf("getWraps")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): WrapsData {
      var wraps: Wraps? = null
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        wraps = ObjectAdapter(WrapGiftAdapter, false).nullable().fromJson(reader, customScalarAdapters)
      }
      return WrapsData(
        wraps = wraps
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: WrapsData) {
      // The JSON key stays getWraps even though the Kotlin property is named wraps.
      writer.name("getWraps")
      ObjectAdapter(WrapGiftAdapter, false).nullable().toJson(writer, customScalarAdapters,
          value.wraps)
    }
  }
