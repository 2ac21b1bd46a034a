/*
 * Converts a two-field status object, a nullable Boolean status and a nullable String message,
 * into ChangeCustomerPasswordOtp and back. fromJson fills the fields in whichever order the keys
 * arrive. toJson always writes status first, then message.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.ChangeCustomerPasswordOtp
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter

object StatusMessageAdapter7 : Adapter<ChangeCustomerPasswordOtp> {
    /**
     * Index 0 is status and index 1 is message, matching the branches in fromJson.
     */
    val RESPONSE_NAMES = listOf("status", "message")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ChangeCustomerPasswordOtp {
        var status: Boolean? = null
        var message: String? = null
        // Example: {"message":"sent","status":true} gives status true and message "sent", while an
        // empty object gives both null.
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> status = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                1 -> message = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        return ChangeCustomerPasswordOtp(
            status = status,
            message = message,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: ChangeCustomerPasswordOtp
    ) {
        // Both keys are written even when their values are null.
        writer.name("status")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.status)
        writer.name("message")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.message)
    }
}
