/*
 * Wraps the "customer" object of a response and delegates its contents to CustomerAddressesAdapter
 * in both fromJson and toJson. selectName passes over any other key. A missing or null "customer"
 * yields CustomerData with a null customer.
 */
package app.graphql.adapters

import app.graphql.CustomerAddresses
import app.graphql.CustomerData
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.nullable
object CustomerDataAdapter : Adapter<CustomerData> {
    val RESPONSE_NAMES = listOf("customer")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): CustomerData {
        var customer: CustomerAddresses? = null
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // The nullable wrapper handles JSON null itself, so CustomerAddressesAdapter only
                // runs when an actual object is present.
                0 -> customer = ObjectAdapter(CustomerAddressesAdapter, false).nullable().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        return CustomerData(
            customer = customer
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: CustomerData,
    ) {
        writer.name("customer")
        // A null customer is written as JSON null, so the key is always present in the output.
        ObjectAdapter(CustomerAddressesAdapter, false).nullable().toJson(writer, customScalarAdapters, value.customer)
    }
}
