/*
 * Converts PlaceAmRmaCustomerReturnRequestData, which holds one nullable result object, to and
 * from JSON. That field is passed to RequestIdAdapter through an unbuffered ObjectAdapter made
 * nullable.
 */
package app.graphql.adapters

import app.graphql.PlaceAmRmaCustomerReturnRequestData
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.nullable
object PlaceReturnRequestAdapter : Adapter<app.graphql.PlaceAmRmaCustomerReturnRequestData> {
   private val fieldNames = listOf("placeAmRmaCustomerReturnRequest")

   override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters,
   ): PlaceAmRmaCustomerReturnRequestData {
      // This stays null when the key is missing or its value is JSON null. No missing-field check
      // follows, so neither case raises an error.
      var placeAmRmaCustomerReturnRequest: app.graphql.PlaceAmRmaCustomerReturnRequest? = null
      while (true) {
         when (reader.selectName(fieldNames)) {
            0 -> placeAmRmaCustomerReturnRequest =
               ObjectAdapter(RequestIdAdapter, false).nullable().fromJson(reader, customScalarAdapters)
            else -> break
         }
      }
      return app.graphql.PlaceAmRmaCustomerReturnRequestData(placeAmRmaCustomerReturnRequest)
   }

   override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: app.graphql.PlaceAmRmaCustomerReturnRequestData,
   ) {
      writer.name("placeAmRmaCustomerReturnRequest")
      // When the property is null, this writes JSON null under the key.
      ObjectAdapter(RequestIdAdapter, false).nullable()
         .toJson(writer, customScalarAdapters, value.placeAmRmaCustomerReturnRequest)
   }
}
