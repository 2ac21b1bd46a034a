package app.graphql.adapters

import app.delivery2.toSingletonList
import app.graphql.CustomerData4
import app.graphql.Customer3
import app.network.json.JsonReader2
import app.network.json.JsonWriter
import app.network.request.Adapters
import app.network.request.ExecutionContext
import app.network.request.NullableAdapter
import app.network.request.ResponseAdapter

object CustomerResultAdapter : ResponseAdapter<CustomerData4> {
    val RESPONSE_NAMES = "customer".toSingletonList()

    override fun read(reader: JsonReader2, customScalarAdapters: ExecutionContext): CustomerData4 {
        var customer: Customer3? = null
        // Only the customer key is consumed, and any other selectName result ends the read. An
        // absent key yields CustomerData4 with a null customer instead of an error.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            customer = Adapters.nonNull(NullableAdapter(CustomerInfo2, false)).read(reader, customScalarAdapters)
        }
        return CustomerData4(customer)
    }

    override fun write(writer: JsonWriter, customScalarAdapters: ExecutionContext, value: CustomerData4) {
        writer.name("customer")
        Adapters.nonNull(NullableAdapter(CustomerInfo2, false)).write(writer, customScalarAdapters, value.customer)
    }
}
