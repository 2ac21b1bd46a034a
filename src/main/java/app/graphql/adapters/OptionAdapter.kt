package app.graphql.adapters

import com.apollographql.apollo3.api.CustomScalarAdapters as ExecutionContext
import com.apollographql.apollo3.api.json.JsonReader as JsonReader2
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter as ResponseAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.IntAdapter
/**
 * id is an integer, while label and value are strings. All three are optional and stay null when
 * absent.
 */
object OptionAdapter : ResponseAdapter<app.graphql.CancelSource> {
   private val fieldNames = listOf<String>(
      "id",
      "label",
      "value",
   )

   override fun fromJson(
      reader: JsonReader2,
      customScalarAdapters: ExecutionContext,
   ): app.graphql.CancelSource {
      var id: Int? = null
      var label: String? = null
      var value: String? = null
      while (true) {
         when (reader.selectName(fieldNames)) {
            0 -> id = IntAdapter.fromJson(reader, customScalarAdapters)
            1 -> label = StringAdapter.fromJson(reader, customScalarAdapters)
            2 -> value = StringAdapter.fromJson(reader, customScalarAdapters)
            else -> break
         }
      }
      // The argument order id, label, value matches fieldNames. Adding a field means updating the
      // list, the branches and this call together.
      return app.graphql.CancelSource(id, label, value)
   }

   override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: ExecutionContext,
      value: app.graphql.CancelSource,
   ) {
      writer.name("id")
      IntAdapter.toJson(writer, customScalarAdapters, value.id!!)
      writer.name("label")
      StringAdapter.toJson(writer, customScalarAdapters, value.label!!)
      writer.name("value")
      StringAdapter.toJson(writer, customScalarAdapters, value.value!!)
   }
}
