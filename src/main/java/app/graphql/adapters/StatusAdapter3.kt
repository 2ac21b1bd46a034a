package app.graphql.adapters

import app.network.request.Adapters
import app.network.request.ExecutionContext
import app.network.request.JsonReader2
import app.network.request.JsonWriter
import app.network.request.ResponseAdapter
import kotlin.collections.listOf as toSingletonList
/**
 * Wraps a single optional status string. If the key never appears, status stays null.
 */
object StatusAdapter3 : ResponseAdapter<app.graphql.GuestCartUpdate> {
   private val fieldNames = toSingletonList("status")

   override fun fromJson(
      reader: JsonReader2,
      customScalarAdapters: ExecutionContext,
   ): app.graphql.GuestCartUpdate {
      var status: String? = null
      while (true) {
         // With one name in the list, only index 0 is a field. Any other result ends the loop.
         when (reader.selectName(fieldNames)) {
            0 -> status = Adapters.stringAdapter.fromJson(reader, customScalarAdapters)
            else -> break
         }
      }
      return app.graphql.GuestCartUpdate(status)
   }

   override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: ExecutionContext,
      value: app.graphql.GuestCartUpdate,
   ) {
      writer.name("status")
      Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.status)
   }
}
