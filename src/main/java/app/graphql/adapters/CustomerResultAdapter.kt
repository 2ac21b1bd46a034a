/*
 * Wraps the optional customer object of CustomerData4, passing its fields to CustomerInfoAdapter2
 * through a nullable ObjectAdapter for both reading and writing.
 */
package app.graphql.adapters

import app.graphql.CustomerData4
import app.graphql.Customer3
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.nullable
object CustomerResultAdapter : Adapter<CustomerData4> {
    val RESPONSE_NAMES = listOf("customer")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CustomerData4 {
        var customer: Customer3? = null
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            // nullable() lets a JSON null customer come back as null. An absent key also leaves it
            // null, and a repeated key keeps the last one.
            customer = ObjectAdapter(CustomerInfoAdapter2, false).nullable().fromJson(reader, customScalarAdapters)
        }
        return CustomerData4(customer)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CustomerData4) {
        writer.name("customer")
        // A null customer is written as JSON null.
        ObjectAdapter(CustomerInfoAdapter2, false).nullable().toJson(writer, customScalarAdapters, value.customer)
    }
}
