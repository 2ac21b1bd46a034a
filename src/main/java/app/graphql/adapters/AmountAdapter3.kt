package app.graphql.adapters

import app.domain.enums.Currency
import app.input.InputAdapters
import app.network.request.Adapters
import app.network.request.ExecutionContext
import app.network.request.JsonReader2
import app.network.request.JsonWriter
import app.network.request.ResponseAdapter
import com.apollographql.apollo3.api.nullable

object AmountAdapter3 : ResponseAdapter<app.graphql.FinalPrice3> {
   private val fieldNames = listOf<String>(
      "value",
      "currency",
   )

   override fun fromJson(
      reader: JsonReader2,
      customScalarAdapters: ExecutionContext,
   ): app.graphql.FinalPrice3 {
      var value: Double? = null
      var currency: Currency? = null
      while (true) {
         // Index 0 fills value and index 1 fills currency. Any other index ends the object.
         when (reader.selectName(fieldNames)) {
            0 -> value = Adapters.doubleAdapter.fromJson(reader, customScalarAdapters)
            // Only currency passes through nullable(...). value goes straight to doubleAdapter.
            1 -> currency =
               Adapters.nullable(InputAdapters.enumAdapterB).fromJson(reader, customScalarAdapters)
            else -> break
         }
      }
      // The constructor order is currency then value, reversed from fieldNames.
      return app.graphql.FinalPrice3(currency, value)
   }

   override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: ExecutionContext,
      value: app.graphql.FinalPrice3,
   ) {
      writer.name("value")
      Adapters.doubleAdapter.toJson(writer, customScalarAdapters, value.value)
      writer.name("currency")
      Adapters.nullable<Currency>(InputAdapters.enumAdapterB)
         .toJson(writer, customScalarAdapters, value.currency)
   }
}
