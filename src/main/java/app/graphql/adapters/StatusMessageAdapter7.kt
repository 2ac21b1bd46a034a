package app.graphql.adapters

import com.apollographql.apollo3.api.Adapter as a_2
import com.apollographql.apollo3.api.CustomScalarAdapters as j_2
import com.apollographql.apollo3.api.json.JsonReader as f_2
import com.apollographql.apollo3.api.json.JsonWriter as g_2
import app.graphql.ChangeCustomerPasswordOtp
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter

/**
 * Both status and message are optional, and their branch numbers follow their positions in
 * RESPONSE_NAMES.
 */
object StatusMessageAdapter7 : a_2<ChangeCustomerPasswordOtp> {
    val RESPONSE_NAMES = listOf("status", "message")

    override fun fromJson(reader: f_2, customScalarAdapters: j_2): ChangeCustomerPasswordOtp {
        var status: Boolean? = null
        var message: String? = null
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> status = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                1 -> message = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        return ChangeCustomerPasswordOtp(
            status = status,
            message = message,
        )
    }

    override fun toJson(
        writer: g_2,
        customScalarAdapters: j_2,
        value: ChangeCustomerPasswordOtp
    ) {
        // The keys are written in RESPONSE_NAMES order and match the names that y looks for.
        writer.name("status")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.status)
        writer.name("message")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.message)
    }
}
