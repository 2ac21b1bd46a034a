/*
 * Reads and writes a verification result made of a nullable message string and a nullable status
 * flag. Either field may be absent or null in the response, and it then stays null instead of
 * failing, so an object with only status true yields message = null.
 */
package app.graphql.adapters

import app.graphql.SendVerificationOtp
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
object MessageStatusAdapter2 : Adapter<SendVerificationOtp> {
    val RESPONSE_NAMES = listOf(
        "message",
        "status",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SendVerificationOtp {
        var message: String? = null
        var status: Boolean? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> message = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> status = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return SendVerificationOtp(
            message = message,
            status = status
        )
    }

    /**
     * Only name/value pairs are written, so the enclosing object must already be open. Null values
     * are written as JSON null and are not skipped.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SendVerificationOtp) {
        writer.name("message")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.message)
        writer.name("status")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.status)
    }
}
