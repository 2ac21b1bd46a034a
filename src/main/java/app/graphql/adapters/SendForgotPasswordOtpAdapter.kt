package app.graphql.adapters

import com.apollographql.apollo3.api.ObjectAdapter as r_2
import com.apollographql.apollo3.api.Adapter as a_2
import com.apollographql.apollo3.api.CustomScalarAdapters as j_2
import com.apollographql.apollo3.api.json.JsonReader as f_2
import com.apollographql.apollo3.api.json.JsonWriter as g_2
import app.graphql.ForgotPasswordOtpResult
import app.graphql.SendForgotPasswordOtpData
import com.apollographql.apollo3.api.nullable

/**
 * Defines JSON adapter for the [SendForgotPasswordOtpData] graphql type.
 */
object SendForgotPasswordOtpAdapter : a_2<SendForgotPasswordOtpData> {

    /**
     * The key keeps the lower-case p. y and u both use this exact spelling, so any change must be
     * made in both places.
     */
    val RESPONSE_NAMES = listOf("sendForgotpasswordOtp")

    override fun fromJson(reader: f_2, customScalarAdapters: j_2): SendForgotPasswordOtpData {
        var sendForgotpasswordOtp: ForgotPasswordOtpResult? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // StatusMessageAdapter8 reads the nested result, and sendForgotpasswordOtp stays
                // null when the field is absent.
                0 -> sendForgotpasswordOtp = r_2(StatusMessageAdapter8, false).nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return SendForgotPasswordOtpData(
            sendForgotpasswordOtp = sendForgotpasswordOtp
        )
    }

    override fun toJson(writer: g_2, customScalarAdapters: j_2, value: SendForgotPasswordOtpData) {
        writer.name("sendForgotpasswordOtp")
        r_2(StatusMessageAdapter8, false).nullable()
            .toJson(writer, customScalarAdapters, value.sendForgotpasswordOtp)
    }
}
