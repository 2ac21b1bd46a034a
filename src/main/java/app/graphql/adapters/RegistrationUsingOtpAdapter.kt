package app.graphql.adapters

import com.apollographql.apollo3.api.ObjectAdapter as r_2
import com.apollographql.apollo3.api.Adapter as a_2
import com.apollographql.apollo3.api.CustomScalarAdapters as j_2
import com.apollographql.apollo3.api.json.JsonReader as f_2
import com.apollographql.apollo3.api.json.JsonWriter as g_2
import app.graphql.RegistrationUsingOtp
import app.graphql.RegistrationUsingOtpData
import com.apollographql.apollo3.api.nullable

/**
 * Defines JSON adapter for the [RegistrationUsingOtpData] graphql type.
 */
object RegistrationUsingOtpAdapter : a_2<RegistrationUsingOtpData> {

    val RESPONSE_NAMES = listOf("registrationUsingOtp")

    override fun fromJson(reader: f_2, customScalarAdapters: j_2): RegistrationUsingOtpData {
        var registrationUsingOtp: RegistrationUsingOtp? = null

        // The loop ends on the first index other than 0. registrationUsingOtp stays null if the
        // field is never matched.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> registrationUsingOtp = r_2(CustomerAuthResultAdapter, false).nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return RegistrationUsingOtpData(
            registrationUsingOtp = registrationUsingOtp
        )
    }

    override fun toJson(writer: g_2, customScalarAdapters: j_2, value: RegistrationUsingOtpData) {
        writer.name("registrationUsingOtp")
        // This uses the same CustomerAuthResultAdapter wrapping as y, so written data reads back
        // through y.
        r_2(CustomerAuthResultAdapter, false).nullable()
            .toJson(writer, customScalarAdapters, value.registrationUsingOtp)
    }
}
