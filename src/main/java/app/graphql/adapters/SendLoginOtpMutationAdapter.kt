package app.graphql.adapters

import com.apollographql.apollo3.api.ObjectAdapter as r_2
import com.apollographql.apollo3.api.Adapter as a_2
import com.apollographql.apollo3.api.CustomScalarAdapters as j_2
import com.apollographql.apollo3.api.json.JsonReader as f_2
import com.apollographql.apollo3.api.json.JsonWriter as g_2
import app.graphql.SendLoginOtp
import app.graphql.SendLoginOtpData
import com.apollographql.apollo3.api.nullable

/**
 * Top-level data of the sendLoginOtp mutation. Its payload is read and written by
 * StatusMessageAdapter.
 */
object SendLoginOtpMutationAdapter : a_2<SendLoginOtpData> {
    val RESPONSE_NAMES = listOf("sendLoginOtp")

    override fun fromJson(reader: f_2, customScalarAdapters: j_2): SendLoginOtpData {
        var sendLoginOtp: SendLoginOtp? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // An absent field leaves sendLoginOtp null, and no error is raised here.
                0 -> sendLoginOtp = r_2(StatusMessageAdapter, false).nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return SendLoginOtpData(
            sendLoginOtp = sendLoginOtp
        )
    }

    override fun toJson(writer: g_2, customScalarAdapters: j_2, value: SendLoginOtpData) {
        writer.name("sendLoginOtp")
        // Uses the same wrapping as the read path, so both directions agree.
        r_2(StatusMessageAdapter, false).nullable().toJson(writer, customScalarAdapters, value.sendLoginOtp)
    }
}
