/*
 * Wraps the customer field of a query result, a nullable object whose contents WishlistsAdapter
 * handles. fromJson returns CustomerData2 with customer null when the key is absent or JSON null.
 * toJson always emits the key and writes null when the property is null.
 */
package app.graphql.adapters

import app.graphql.CustomerData2
import app.graphql.CustomerWishlists
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.nullable
@Suppress("NAME_SHADOWING", "UNCHECKED_CAST")
object CustomerFieldAdapter : Adapter<CustomerData2> {
  val RESPONSE_KEYS = listOf(
    "customer"
  )

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CustomerData2) {
    writer.name("customer")
    // Uses the same ObjectAdapter(...).nullable() chain over WishlistsAdapter as read; keep the
    // two identical.
    ObjectAdapter(WishlistsAdapter, false).nullable().toJson(writer, customScalarAdapters, value.customer)
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CustomerData2 {
    // Stays null unless the customer key is found.
    var customer: CustomerWishlists? = null
    while (true) {
      when (reader.selectName(RESPONSE_KEYS)) {
        0 -> customer = ObjectAdapter(WishlistsAdapter, false).nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return CustomerData2(
      customer = customer
    )
  }
}
