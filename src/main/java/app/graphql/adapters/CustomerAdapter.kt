/*
 * Maps a response holding one customer object to CustomerDataResponse, handing the object's
 * contents to OrdersAdapter in both directions. The nullable wrapper lets the customer key be null
 * or absent, which gives a null customer rather than an error.
 */
package app.graphql.adapters

import app.graphql.CustomerDataResponse
import app.graphql.CustomerOrders
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.nullable
object CustomerAdapter : Adapter<CustomerDataResponse> {
    val responseNames = listOf("customer")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CustomerDataResponse {
        var customer: CustomerOrders? = null

        while (true) {
            when (reader.selectName(responseNames)) {
                0 -> customer = ObjectAdapter(OrdersAdapter, false).nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // The constructor argument is positional; customer is its only value, and it is null when
        // the key was absent or null.
        return CustomerDataResponse(customer)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CustomerDataResponse) {
        writer.name("customer")
        ObjectAdapter(OrdersAdapter, false).nullable().toJson(writer, customScalarAdapters, value.customer)
    }
}
