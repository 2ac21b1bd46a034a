package app.graphql.adapters

import app.network.request.Adapters
import app.network.request.ExecutionContext
import app.network.request.JsonReader2
import app.network.request.JsonWriter
import app.network.request.ResponseAdapter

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
            0 -> id = Adapters.intAdapter.fromJson(reader, customScalarAdapters)
            1 -> label = Adapters.stringAdapter.fromJson(reader, customScalarAdapters)
            2 -> value = Adapters.stringAdapter.fromJson(reader, customScalarAdapters)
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
      Adapters.intAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("label")
      Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.label)
      writer.name("value")
      Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.value)
   }
}
