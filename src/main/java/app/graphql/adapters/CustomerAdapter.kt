package app.graphql.adapters

import app.graphql.CustomerDataResponse
import app.graphql.CustomerOrders
import app.network.json.JsonReader2
import app.network.json.JsonWriter
import app.network.request.ExecutionContext
import app.network.request.NullableAdapter
import app.network.request.ResponseAdapter
import app.network.request.Adapters
import com.apollographql.apollo3.api.nullable
import app.network.request.read
import app.network.request.write

/**
 * Outer wrapper of the customer result: "customer" is read by OrdersAdapter, whose "orders" is
 * read by CartItemsAdapter2.
 */
object CustomerAdapter : ResponseAdapter<CustomerDataResponse> {
    val responseNames = listOf("customer")
    override fun fromJson(reader: JsonReader2, customScalarAdapters: ExecutionContext): CustomerDataResponse {
        var customer: CustomerOrders? = null

        while (true) {
            when (reader.selectName(responseNames)) {
                // An absent or null customer gives CustomerDataResponse with a null customer
                // rather than an error.
                0 -> customer = Adapters.nullable(NullableAdapter(OrdersAdapter, false)).read(reader, customScalarAdapters)
                else -> break
            }
        }

        return CustomerDataResponse(customer)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: ExecutionContext, value: CustomerDataResponse) {
        writer.name("customer")
        Adapters.nullable(NullableAdapter(OrdersAdapter, false)).write(writer, customScalarAdapters, value.customer)
    }
}
