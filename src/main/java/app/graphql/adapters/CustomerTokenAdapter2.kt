/*
 * Converts a social login registration reply to and from SocialLoginRegistration; the reply holds
 * a token, two boolean flags, a message and an optional nested customer object. fromJson gathers
 * fields by the index selectName gives and returns once the object has no more listed keys. toJson
 * writes all five keys in list order.
 */
package app.graphql.adapters

import app.graphql.CustomerData6
import app.graphql.SocialLoginRegistration
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.NullableStringAdapter
import java.util.Arrays
object CustomerTokenAdapter2 : Adapter<SocialLoginRegistration> {
    /**
     * Names are matched by position: index 4, customer_data, goes to CustomerDataAdapter6, and the
     * rest go to scalar adapters.
     */
    val RESPONSE_NAMES = Arrays.asList("token", "customer_exist", "status", "message", "customer_data")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SocialLoginRegistration {
        var token: String? = null
        var customerExist: Boolean? = null
        var status: Boolean? = null
        var message: String? = null
        var customerData: CustomerData6? = null

        while (true) {
            // Every field is optional, so a key left out of the JSON yields null in the result,
            // the same as an explicit JSON null.
            when (val i = reader.selectName(RESPONSE_NAMES)) {
                0 -> token = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> customerExist = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                2 -> status = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                3 -> message = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                4 -> customerData =
                    ObjectAdapter(CustomerDataAdapter6, false).nullable().fromJson(reader, customScalarAdapters)
                else -> return SocialLoginRegistration(token, customerExist, status, message, customerData)
            }
        }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SocialLoginRegistration) {
        writer.name("token")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.token)
        writer.name("customer_exist")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.customerExist)
        writer.name("status")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.status)
        writer.name("message")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.message)
        writer.name("customer_data")
        // A null customerData is written as JSON null rather than skipped, so the key is always
        // present in the output.
        ObjectAdapter(CustomerDataAdapter6, false).nullable().toJson(writer, customScalarAdapters, value.customerData)
    }
}
