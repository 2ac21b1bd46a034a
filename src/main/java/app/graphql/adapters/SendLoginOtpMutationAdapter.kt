/*
 * Maps the login-OTP mutation response, a single nullable sendLoginOtp object handled by
 * StatusMessageAdapter, to SendLoginOtpData and back. Like the other single-field response
 * adapters here, it expects its caller to have opened the enclosing object already.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.SendLoginOtp
import app.graphql.SendLoginOtpData
import com.apollographql.apollo3.api.nullable

object SendLoginOtpMutationAdapter : Adapter<SendLoginOtpData> {
    val RESPONSE_NAMES = listOf("sendLoginOtp")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SendLoginOtpData {
        var sendLoginOtp: SendLoginOtp? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // A missing key and a JSON null both leave sendLoginOtp null, and the result does
                // not tell the two cases apart.
                0 -> sendLoginOtp = ObjectAdapter(StatusMessageAdapter, false).nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return SendLoginOtpData(
            sendLoginOtp = sendLoginOtp
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SendLoginOtpData) {
        writer.name("sendLoginOtp")
        // nullable() writes a JSON null for a null sendLoginOtp, so StatusMessageAdapter is only
        // called with an object.
        ObjectAdapter(StatusMessageAdapter, false).nullable().toJson(writer, customScalarAdapters, value.sendLoginOtp)
    }
}
