/*
 * Converts GuestCartUpdate, which carries only a nullable status string, to and from JSON through
 * NullableStringAdapter.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
object StatusAdapter3 : Adapter<app.graphql.GuestCartUpdate> {
   private val fieldNames = listOf("status")

   override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters,
   ): app.graphql.GuestCartUpdate {
      // This remains null if status is absent or JSON null, so an empty object {} reads as
      // GuestCartUpdate(null).
      var status: String? = null
      while (true) {
         // The loop ends as soon as selectName returns anything other than 0.
         when (reader.selectName(fieldNames)) {
            0 -> status = NullableStringAdapter.fromJson(reader, customScalarAdapters)
            else -> break
         }
      }
      return app.graphql.GuestCartUpdate(status)
   }

   override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: app.graphql.GuestCartUpdate,
   ) {
      // The key is always written, so a null status becomes "status": null.
      writer.name("status")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.status)
   }
}
