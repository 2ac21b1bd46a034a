/*
 * Converts SendDeleteCustomerOtpData, whose single field is an optional boolean, to and from JSON
 * under the key sendDeleteCustomerOtp. Only the field's name and value are written, so the object
 * braces must come from the caller.
 */
package app.graphql.adapters

import app.graphql.SendDeleteCustomerOtpData
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

internal object SendDeleteCustomerOtpAdapter : Adapter<SendDeleteCustomerOtpData> {
    val RESPONSE_NAMES = listOf("sendDeleteCustomerOtp")
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SendDeleteCustomerOtpData) {
        writer.name("sendDeleteCustomerOtp")
        // NullableBooleanAdapter writes null as JSON null rather than as false.
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.sendDeleteCustomerOtp)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SendDeleteCustomerOtpData {

        var sendDeleteCustomerOtp: Boolean? = null

        // Any key other than sendDeleteCustomerOtp is skipped, and reaching the object's end
        // returns -1 and exits the loop.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> sendDeleteCustomerOtp = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // The boolean has three outcomes: true, false, or null when the key is absent or null.
        return SendDeleteCustomerOtpData(
            sendDeleteCustomerOtp = sendDeleteCustomerOtp
        )
    }

}
