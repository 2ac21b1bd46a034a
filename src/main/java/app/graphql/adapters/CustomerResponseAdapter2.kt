/*
 * Unwraps a response object whose only read key is "customer", handing that nested object to
 * CustomerAdapter3 through ObjectAdapter, which handles the braces around it, and writes it back
 * the same way. A JSON null or missing "customer" yields CustomerData3 with a null customer.
 */
package app.graphql.adapters

import app.graphql.CustomerData3
import app.graphql.Customer2
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object CustomerResponseAdapter2 : Adapter<CustomerData3> {
  val RESPONSE_KEYS = listOf("customer")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CustomerData3 {
    var customer: Customer2? = null

    while (true) {
      when (reader.selectName(RESPONSE_KEYS)) {
        // If "customer" appears twice, the second object replaces the first.
        0 -> customer = ObjectAdapter(CustomerAdapter3, false).nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    return CustomerData3(
        customer = customer
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CustomerData3) {
    writer.name("customer")
    ObjectAdapter(CustomerAdapter3, false).nullable().toJson(writer, customScalarAdapters, value.customer)
  }
}
