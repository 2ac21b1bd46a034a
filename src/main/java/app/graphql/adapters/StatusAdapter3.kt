package app.graphql.adapters

import com.apollographql.apollo3.api.CustomScalarAdapters as ExecutionContext
import com.apollographql.apollo3.api.json.JsonReader as JsonReader2
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter as ResponseAdapter
import kotlin.collections.listOf as toSingletonList
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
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
            0 -> status = NullableStringAdapter.fromJson(reader, customScalarAdapters)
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
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.status)
   }
}
