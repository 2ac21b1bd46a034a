/*
 * Reads and writes the LoginUsingOtp result: three nullable scalars (status, message, token) and
 * an optional customer object whose fields UpdateProfileInputAdapter handles. Every field is
 * optional, so an empty JSON object gives a LoginUsingOtp with four nulls, and fields may arrive
 * in any order because selectName matches them by name.
 */
package app.graphql.adapters

import app.graphql.Customer4
import app.graphql.LoginUsingOtp
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object CustomerTokenAdapter : Adapter<LoginUsingOtp> {
    val RESPONSE_NAMES: List<String> = listOf("status", "message", "token", "customer")


    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LoginUsingOtp {
        var status: Boolean? = null
        var message: String? = null
        var token: String? = null
        var customer: Customer4? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> status = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                1 -> message = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                2 -> token = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                // The same adapter chain is used in toJson, so a customer read here is written
                // back in the same nested shape; a JSON null leaves customer null.
                3 -> customer = ObjectAdapter(UpdateProfileInputAdapter, false).nullable().fromJson(reader, customScalarAdapters)
                else -> return LoginUsingOtp(status, message, token, customer)
            }
        }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LoginUsingOtp) {
        // Fields are written in RESPONSE_NAMES order, nulls included, without beginObject; the
        // caller opens the surrounding object.
        writer.name("status")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.status)
        writer.name("message")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.message)
        writer.name("token")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.token)
        writer.name("customer")
        ObjectAdapter(UpdateProfileInputAdapter, false).nullable().toJson(writer, customScalarAdapters, value.customer)
    }

}
