/*
 * Maps CancelSource, an object with an integer id and two strings, label and value, to and from
 * JSON. Every field is read and written through the nullable Int and String adapters. So each
 * field may be absent or JSON null on input, and an unset field is written as JSON null.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
object OptionAdapter : Adapter<app.graphql.CancelSource> {
   private val fieldNames = listOf<String>(
      "id",
      "label",
      "value",
   )

   override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters,
   ): app.graphql.CancelSource {
      var id: Int? = null
      var label: String? = null
      var value: String? = null
      // Keys may arrive in any order. Each match overwrites its variable, so a duplicated key
      // keeps its last value.
      while (true) {
         when (reader.selectName(fieldNames)) {
            0 -> id = NullableIntAdapter.fromJson(reader, customScalarAdapters)
            1 -> label = NullableStringAdapter.fromJson(reader, customScalarAdapters)
            2 -> value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
            else -> break
         }
      }
      return app.graphql.CancelSource(id, label, value)
   }

   override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: app.graphql.CancelSource,
   ) {
      // All three names are written even when their properties are null, so the output always has
      // id, label and value.
      writer.name("id")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("label")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.label)
      writer.name("value")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
   }
}
