/*
 * Maps the object keyed "sendForgotpasswordOtp" to SendForgotPasswordOtpData and back, passing the
 * nested object to StatusMessageAdapter8 through an unbuffered, nullable ObjectAdapter. The key's
 * spelling, with a lowercase p, appears both in RESPONSE_NAMES and in toJson, and the two must
 * stay identical.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.ForgotPasswordOtpResult
import app.graphql.SendForgotPasswordOtpData
import com.apollographql.apollo3.api.nullable

/**
 * Defines JSON adapter for the [SendForgotPasswordOtpData] graphql type.
 */
object SendForgotPasswordOtpAdapter : Adapter<SendForgotPasswordOtpData> {

    val RESPONSE_NAMES = listOf("sendForgotpasswordOtp")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SendForgotPasswordOtpData {
        var sendForgotpasswordOtp: ForgotPasswordOtpResult? = null
        // The loop runs until selectName reports no listed key. Only index 0 is handled, so a
        // missing key leaves the result null.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> sendForgotpasswordOtp = ObjectAdapter(StatusMessageAdapter8, false).nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return SendForgotPasswordOtpData(
            sendForgotpasswordOtp = sendForgotpasswordOtp
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SendForgotPasswordOtpData) {
        writer.name("sendForgotpasswordOtp")
        // A null value is written as JSON null under the key, using the same wrapper that fromJson
        // reads with.
        ObjectAdapter(StatusMessageAdapter8, false).nullable()
            .toJson(writer, customScalarAdapters, value.sendForgotpasswordOtp)
    }
}
