/*
 * Maps CustomerData5 to and from JSON with a single nullable customer field. The nested object is
 * parsed and written by OrdersAdapter3, wrapped in an unbuffered, nullable ObjectAdapter.
 */
package app.graphql.adapters

import app.graphql.CustomerData5
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.nullable
object CustomerAdapter4 : Adapter<CustomerData5> {
   private val fieldNames = listOf("customer")

   override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters,
   ): app.graphql.CustomerData5 {
      // This is left null if the customer key never appears or holds JSON null. The result is then
      // a CustomerData5 with a null customer, not an error.
      var customer: app.graphql.Customer5? = null
      while (true) {
         when (reader.selectName(fieldNames)) {
            0 -> customer = ObjectAdapter(OrdersAdapter3, false).nullable()
               .fromJson(reader, customScalarAdapters)
            else -> break
         }
      }
      return app.graphql.CustomerData5(customer)
   }

   override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: app.graphql.CustomerData5,
   ) {
      writer.name("customer")
      // This uses the same adapter chain as fromJson, so the shape written matches the shape read.
      ObjectAdapter(OrdersAdapter3, false).nullable()
         .toJson(writer, customScalarAdapters, value.customer)
   }
}
