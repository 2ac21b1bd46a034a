package app.graphql.adapters

import kotlin.collections.listOf as toSingletonList
import app.graphql.CustomerData5
import app.network.request.Adapters
import app.network.request.ExecutionContext
import app.network.request.JsonReader2
import app.network.request.JsonWriter
import app.network.request.ObjectAdapter
import app.network.request.ResponseAdapter
import com.apollographql.apollo3.api.nullable

/**
 * Unlike cart in CartAdapter5, customer is optional, so an absent customer still yields
 * CustomerData5(null).
 */
object CustomerAdapter4 : ResponseAdapter<CustomerData5> {
   private val fieldNames = toSingletonList("customer")

   override fun fromJson(
      reader: JsonReader2,
      customScalarAdapters: ExecutionContext,
   ): app.graphql.CustomerData5 {
      var customer: app.graphql.Customer5? = null
      while (true) {
         when (reader.selectName(fieldNames)) {
            // OrdersAdapter3 reads the nested object. toJson uses the same wrapping, so both
            // directions agree.
            0 -> customer = Adapters.nullable(ObjectAdapter(OrdersAdapter3, false))
               .fromJson(reader, customScalarAdapters)
            else -> break
         }
      }
      return app.graphql.CustomerData5(customer)
   }

   override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: ExecutionContext,
      value: app.graphql.CustomerData5,
   ) {
      writer.name("customer")
      Adapters.nullable(ObjectAdapter(OrdersAdapter3, false))
         .toJson(writer, customScalarAdapters, value.customer)
   }
}
