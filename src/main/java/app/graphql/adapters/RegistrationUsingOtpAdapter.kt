/*
 * Converts the object keyed "registrationUsingOtp" into RegistrationUsingOtpData and back. The
 * nested value is decoded and encoded by CustomerAuthResultAdapter inside an unbuffered
 * ObjectAdapter that enters and leaves the nested object. nullable() lets a JSON null become a
 * null field.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.RegistrationUsingOtp
import app.graphql.RegistrationUsingOtpData
import com.apollographql.apollo3.api.nullable

/**
 * Defines JSON adapter for the [RegistrationUsingOtpData] graphql type.
 */
object RegistrationUsingOtpAdapter : Adapter<RegistrationUsingOtpData> {

    val RESPONSE_NAMES = listOf("registrationUsingOtp")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RegistrationUsingOtpData {
        var registrationUsingOtp: RegistrationUsingOtp? = null

        // The plain break exits the while loop. If the key never appears, registrationUsingOtp
        // stays null.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> registrationUsingOtp = ObjectAdapter(CustomerAuthResultAdapter, false).nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return RegistrationUsingOtpData(
            registrationUsingOtp = registrationUsingOtp
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RegistrationUsingOtpData) {
        // This uses the same nullable ObjectAdapter wrapper as fromJson, so both directions handle
        // null and nesting the same way. The key string must stay equal to RESPONSE_NAMES[0].
        writer.name("registrationUsingOtp")
        ObjectAdapter(CustomerAuthResultAdapter, false).nullable()
            .toJson(writer, customScalarAdapters, value.registrationUsingOtp)
    }
}
