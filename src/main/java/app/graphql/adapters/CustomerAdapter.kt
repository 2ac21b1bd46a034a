package app.graphql.adapters

import app.graphql.CustomerDataResponse
import app.graphql.CustomerOrders
import com.apollographql.apollo3.api.json.JsonReader as JsonReader2
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters as ExecutionContext
import com.apollographql.apollo3.api.ObjectAdapter as NullableAdapter
import com.apollographql.apollo3.api.Adapter as ResponseAdapter
import com.apollographql.apollo3.api.nullable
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
                0 -> customer = NullableAdapter(OrdersAdapter, false).nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return CustomerDataResponse(customer)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: ExecutionContext, value: CustomerDataResponse) {
        writer.name("customer")
        NullableAdapter(OrdersAdapter, false).nullable().toJson(writer, customScalarAdapters, value.customer)
    }
}
