/*
 * Reads and writes CustomerStoreCredit, an integer customer id plus a double credit amount.
 * Reading leaves either property null if its key is absent, but writing requires both properties
 * to be set.
 */
package app.graphql.adapters

import app.graphql.CustomerStoreCredit
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.DoubleAdapter
object StoreCreditAdapter2 : Adapter<CustomerStoreCredit> {
   private val fieldNames = listOf<String>(
      "customerId",
      "storeCredit",
   )

   override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters,
   ): app.graphql.CustomerStoreCredit {
      var customerId: Int? = null
      var storeCredit: Double? = null
      while (true) {
         when (reader.selectName(fieldNames)) {
            0 -> customerId = IntAdapter.fromJson(reader, customScalarAdapters)
            1 -> storeCredit = DoubleAdapter.fromJson(reader, customScalarAdapters)
            else -> break
         }
      }
      // There is no required-field check here. An empty object {} yields CustomerStoreCredit(null,
      // null), which toJson would then reject.
      return app.graphql.CustomerStoreCredit(customerId, storeCredit)
   }

   override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: app.graphql.CustomerStoreCredit,
   ) {
      writer.name("customerId")
      // Both !! assertions throw NullPointerException on a null property. If only storeCredit is
      // null, customerId has already been written when the exception is thrown.
      IntAdapter.toJson(writer, customScalarAdapters, value.customerId!!)
      writer.name("storeCredit")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.storeCredit!!)
   }
}
