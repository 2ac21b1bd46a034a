/*
 * Maps the data object with one optional sendVerificationOtp object to SendVerificationOtpResponse
 * and back. The inner object goes to MessageStatusAdapter2 through obj(), which handles its
 * braces. It also goes through nullable(), which maps JSON null to null on read and null to JSON
 * null on write.
 */
package app.graphql.adapters

import app.graphql.SendVerificationOtp
import app.graphql.SendVerificationOtpResponse
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.nullable

/** Maps SendGuestVerificationOtp's data: the optional sendVerificationOtp object (message, status). */
object SendGuestVerificationOtpMutation_ResponseAdapter : Adapter<SendVerificationOtpResponse> {
    /**
     * Only index 0 exists; any other result from selectName ends the loop.
     */
    val RESPONSE_NAMES = listOf("sendVerificationOtp")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SendVerificationOtpResponse {
        var sendVerificationOtp: SendVerificationOtp? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // Whether the field is absent or null, the result is sendVerificationOtp = null.
                0 -> sendVerificationOtp = MessageStatusAdapter2.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return SendVerificationOtpResponse(sendVerificationOtp = sendVerificationOtp)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SendVerificationOtpResponse) {
        writer.name("sendVerificationOtp")
        // The key is always written, holding either the object or null.
        MessageStatusAdapter2.obj().nullable().toJson(writer, customScalarAdapters, value.sendVerificationOtp)
    }
}
