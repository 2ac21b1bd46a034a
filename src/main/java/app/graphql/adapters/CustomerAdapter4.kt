package app.graphql.adapters

import kotlin.collections.listOf as toSingletonList
import app.graphql.CustomerData5
import com.apollographql.apollo3.api.CustomScalarAdapters as ExecutionContext
import com.apollographql.apollo3.api.json.JsonReader as JsonReader2
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.Adapter as ResponseAdapter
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
            0 -> customer = ObjectAdapter(OrdersAdapter3, false).nullable()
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
      ObjectAdapter(OrdersAdapter3, false).nullable()
         .toJson(writer, customScalarAdapters, value.customer)
   }
}
