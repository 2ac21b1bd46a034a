package app.graphql.adapters

import app.domain.enums.Currency
import app.input.InputAdapters
import app.network.request.Adapters
import app.network.request.ExecutionContext
import app.network.request.JsonReader2
import app.network.request.JsonWriter
import app.network.request.ResponseAdapter
import com.apollographql.apollo3.api.nullable

object MoneyAdapter8 : ResponseAdapter<app.graphql.FinalPrice13> {
   private val fieldNames = listOf<String>(
      "value",
      "currency",
   )

   override fun fromJson(
      reader: JsonReader2,
      customScalarAdapters: ExecutionContext,
   ): app.graphql.FinalPrice13 {
      var value: Double? = null
      var currency: Currency? = null
      while (true) {
         // Positions follow fieldNames: 0 is "value" and 1 is "currency". Any other position stops
         // reading.
         when (reader.selectName(fieldNames)) {
            0 -> value = Adapters.doubleAdapter.fromJson(reader, customScalarAdapters)
            // currency is wrapped in nullable(...), but value is not.
            1 -> currency =
               Adapters.nullable(InputAdapters.enumAdapterB).fromJson(reader, customScalarAdapters)
            else -> break
         }
      }
      // currency is passed first and value second, the opposite of the JSON key order.
      return app.graphql.FinalPrice13(currency, value)
   }

   override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: ExecutionContext,
      value: app.graphql.FinalPrice13,
   ) {
      writer.name("value")
      Adapters.doubleAdapter.toJson(writer, customScalarAdapters, value.value)
      writer.name("currency")
      Adapters.nullable<Currency>(InputAdapters.enumAdapterB)
         .toJson(writer, customScalarAdapters, value.currency)
   }
}
