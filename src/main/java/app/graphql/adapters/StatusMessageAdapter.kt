/*
 * Maps a SendLoginOtp to and from a JSON object holding a message string and a status boolean,
 * both nullable.
 */
package app.graphql.adapters

import app.graphql.SendLoginOtp
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
object StatusMessageAdapter : Adapter<SendLoginOtp> {
    private val FIELD_NAMES = arrayListOf("message", "status")

    /**
     * NullableStringAdapter and NullableBooleanAdapter write a null property as JSON null, so both
     * keys always appear.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SendLoginOtp) {
        writer.name("message")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.message)
        writer.name("status")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.status)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SendLoginOtp {
        var message: String? = null
        var status: Boolean? = null
        // Read uses the same nullable adapters as write, so JSON null for message or status reads
        // back as null; index 0 is message and index 1 is status.
        loop@ while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> message = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> status = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // If either key is missing, its property stays null.
        return SendLoginOtp(
                message = message,
                status = status
        )
    }
}
