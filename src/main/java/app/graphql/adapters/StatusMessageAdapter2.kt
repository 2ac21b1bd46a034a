/*
 * Reads and writes VerifyRegistrationOtp as a status boolean and a message string, both optional
 * and handled by the nullable adapters. Neither field goes to missingField, so a response carrying
 * only one of them, or neither, still produces a value with the missing fields set to null.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.VerifyRegistrationOtp
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter

object StatusMessageAdapter2 : Adapter<VerifyRegistrationOtp> {
    /**
     * Index 0 is status and index 1 is message in the fromJson branches, so the order of this list
     * must match those branches.
     */
    val KEYS = listOf(
        "status",
        "message"
    )

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: VerifyRegistrationOtp) {
        writer.name("status")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.status)
        writer.name("message")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.message)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): VerifyRegistrationOtp {
        var status: Boolean? = null
        var message: String? = null
        while (true) {
            when (reader.selectName(KEYS)) {
                0 -> status = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                1 -> message = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // A null status is distinct from false: it means the key was absent or held JSON null.
        return VerifyRegistrationOtp(
            status = status,
            message = message
        )
    }
}
