/*
 * Converts the customer-existence result between JSON and VerifyCustomer, with a nullable boolean
 * customer_exist and a nullable message. fromJson collects both keys in any order and builds the
 * object when no known key remains. toJson writes them back in list order, null values included.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.VerifyCustomer
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter

object CustomerExistAdapter : Adapter<VerifyCustomer> {
    val RESPONSE_NAMES = listOf("customer_exist", "message")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): VerifyCustomer {
        var customerExist: Boolean? = null
        var message: String? = null

        // Example: {"message":"ok","customer_exist":true} gives index 1, then 0, then -1,
        // producing VerifyCustomer(customerExist = true, message = "ok") whatever the input order.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> customerExist = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                1 -> message = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return VerifyCustomer(
            customerExist = customerExist,
            message = message
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: VerifyCustomer
    ) {
        writer.name("customer_exist")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.customerExist)
        writer.name("message")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.message)
    }
}
