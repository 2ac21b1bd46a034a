package app.graphql.adapters

import app.domain.enums.Currency
import app.input.InputAdapters
import app.network.request.Adapters
import app.network.request.ExecutionContext
import app.network.request.JsonReader2
import app.network.request.JsonWriter
import app.network.request.ResponseAdapter
import com.apollographql.apollo3.api.nullable

object PriceAdapter10 : ResponseAdapter<app.graphql.FinalPrice2> {
   private val fieldNames = listOf<String>(
      "value",
      "currency",
   )

   override fun fromJson(
      reader: JsonReader2,
      customScalarAdapters: ExecutionContext,
   ): app.graphql.FinalPrice2 {
      var value: Double? = null
      var currency: Currency? = null
      while (true) {
         // Index 0 is "value" and 1 is "currency". Any other index ends the object.
         when (reader.selectName(fieldNames)) {
            0 -> value = Adapters.doubleAdapter.fromJson(reader, customScalarAdapters)
            // Only currency goes through nullable(...). Value is passed straight to doubleAdapter.
            1 -> currency =
               Adapters.nullable(InputAdapters.enumAdapterB).fromJson(reader, customScalarAdapters)
            else -> break
         }
      }
      // The constructor takes currency before value, the reverse of the JSON key order.
      return app.graphql.FinalPrice2(currency, value)
   }

   override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: ExecutionContext,
      value: app.graphql.FinalPrice2,
   ) {
      writer.name("value")
      Adapters.doubleAdapter.toJson(writer, customScalarAdapters, value.value)
      writer.name("currency")
      Adapters.nullable<Currency>(InputAdapters.enumAdapterB)
         .toJson(writer, customScalarAdapters, value.currency)
   }
}
