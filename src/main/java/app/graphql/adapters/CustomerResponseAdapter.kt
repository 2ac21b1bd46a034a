package app.graphql.adapters

import app.graphql.Customer6
import app.graphql.CustomerData7
import com.apollographql.apollo3.api.json.JsonReader as JsonReader2
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters as ExecutionContext
import com.apollographql.apollo3.api.ObjectAdapter as ObjectFieldAdapter
import com.apollographql.apollo3.api.Adapter as ResponseAdapter
import com.apollographql.apollo3.api.nullable
/**
 * customer goes through Adapters.nullable on both paths, and fromJson never checks it, so a
 * missing or null customer gives CustomerData7(null).
 */
object CustomerResponseAdapter : ResponseAdapter<CustomerData7> {
    val RESPONSE_NAMES = listOf<String>(
        "customer",
    )

    override fun toJson(writer: JsonWriter, customScalarAdapters: ExecutionContext, `value`: CustomerData7) {
        writer.name("customer")
        ObjectFieldAdapter(OrdersAdapter2, false).nullable().toJson(writer, customScalarAdapters, value.customer)
    }

    override fun fromJson(reader: JsonReader2, customScalarAdapters: ExecutionContext): CustomerData7 {
        var __customer: Customer6? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> {
                    __customer = ObjectFieldAdapter(OrdersAdapter2, false).nullable().fromJson(reader, customScalarAdapters)
                }
                else -> break
            }
        }
        return CustomerData7(__customer)
    }
}
