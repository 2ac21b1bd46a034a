/*
 * Converts CustomerData7 to and from JSON. Its one field, customer, is a nullable object whose
 * inner fields OrdersAdapter2 reads and writes through an unbuffered ObjectAdapter wrapped by
 * nullable().
 */
package app.graphql.adapters

import app.graphql.Customer6
import app.graphql.CustomerData7
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.nullable
object CustomerResponseAdapter : Adapter<CustomerData7> {
    val RESPONSE_NAMES = listOf<String>(
        "customer",
    )

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: CustomerData7) {
        writer.name("customer")
        // nullable() lets a null customer be written as JSON null instead of an object.
        ObjectAdapter(OrdersAdapter2, false).nullable().toJson(writer, customScalarAdapters, value.customer)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CustomerData7 {
        var __customer: Customer6? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> {
                    __customer = ObjectAdapter(OrdersAdapter2, false).nullable().fromJson(reader, customScalarAdapters)
                }
                else -> break
            }
        }
        // No field is checked here, so a response without customer yields a CustomerData7 holding
        // null.
        return CustomerData7(__customer)
    }
}
