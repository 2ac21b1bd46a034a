package app.graphql.adapters

import app.graphql.CustomerAddresses
import app.graphql.CustomerData
import app.network.json.JsonReader2
import app.network.json.JsonWriter
import app.network.request.Adapters
import app.network.request.ExecutionContext
import app.network.request.NullableAdapter
import app.network.request.ResponseAdapter
import com.apollographql.apollo3.api.nullable
import app.network.request.fromResponse
import app.network.request.toResponse

/**
 * Unwraps the "customer" field and hands the nested object to CustomerAddressesAdapter.
 */
object CustomerDataAdapter : ResponseAdapter<CustomerData> {
    val RESPONSE_NAMES = listOf("customer")

    override fun fromJson(
        reader: JsonReader2,
        customScalarAdapters: ExecutionContext,
    ): CustomerData {
        var customer: CustomerAddresses? = null
        // If the "customer" key is missing, customer stays null. Any result from selectName other
        // than 0 ends the loop.
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> customer = Adapters.nullable(NullableAdapter(CustomerAddressesAdapter, false)).fromResponse(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        return CustomerData(
            customer = customer
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: ExecutionContext,
        value: CustomerData,
    ) {
        // The key is written even when customer is null.
        writer.name("customer")
        Adapters.nullable(NullableAdapter(CustomerAddressesAdapter, false)).toResponse(writer, customScalarAdapters, value.customer)
    }
}
