package app.graphql.adapters

import app.graphql.CustomerStoreCredit
import app.network.request.Adapters
import app.network.request.ExecutionContext
import app.network.request.JsonReader2
import app.network.request.JsonWriter
import app.network.request.ResponseAdapter

/**
 * These keys are camelCase ("customerId", "storeCredit"), unlike the snake_case keys elsewhere,
 * and must match the response exactly.
 */
object StoreCreditAdapter2 : ResponseAdapter<CustomerStoreCredit> {
   private val fieldNames = listOf<String>(
      "customerId",
      "storeCredit",
   )

   override fun fromJson(
      reader: JsonReader2,
      customScalarAdapters: ExecutionContext,
   ): app.graphql.CustomerStoreCredit {
      var customerId: Int? = null
      var storeCredit: Double? = null
      while (true) {
         when (reader.selectName(fieldNames)) {
            0 -> customerId = Adapters.intAdapter.fromJson(reader, customScalarAdapters)
            1 -> storeCredit = Adapters.doubleAdapter.fromJson(reader, customScalarAdapters)
            else -> break
         }
      }
      // Either field is null when its key is absent, so a missing credit is not the same as 0.0.
      return app.graphql.CustomerStoreCredit(customerId, storeCredit)
   }

   override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: ExecutionContext,
      value: app.graphql.CustomerStoreCredit,
   ) {
      writer.name("customerId")
      Adapters.intAdapter.toJson(writer, customScalarAdapters, value.customerId)
      writer.name("storeCredit")
      Adapters.doubleAdapter.toJson(writer, customScalarAdapters, value.storeCredit)
   }
}
