package app.graphql.adapters

import kotlin.collections.listOf as toSingletonList
import app.graphql.CustomerData4
import app.graphql.Customer3
import com.apollographql.apollo3.api.json.JsonReader as JsonReader2
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters as ExecutionContext
import com.apollographql.apollo3.api.ObjectAdapter as NullableAdapter
import com.apollographql.apollo3.api.Adapter as ResponseAdapter
import kotlin.collections.listOf
import com.apollographql.apollo3.api.nullable
object CustomerResultAdapter : ResponseAdapter<CustomerData4> {
    val RESPONSE_NAMES = listOf("customer")

    override fun fromJson(reader: JsonReader2, customScalarAdapters: ExecutionContext): CustomerData4 {
        var customer: Customer3? = null
        // Only the customer key is consumed, and any other selectName result ends the read. An
        // absent key yields CustomerData4 with a null customer instead of an error.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            customer = NullableAdapter(CustomerInfoAdapter2, false).nullable().fromJson(reader, customScalarAdapters)
        }
        return CustomerData4(customer)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: ExecutionContext, value: CustomerData4) {
        writer.name("customer")
        NullableAdapter(CustomerInfoAdapter2, false).nullable().toJson(writer, customScalarAdapters, value.customer)
    }
}
