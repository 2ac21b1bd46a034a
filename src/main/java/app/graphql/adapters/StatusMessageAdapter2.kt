package app.graphql.adapters

import com.apollographql.apollo3.api.Adapter as a_2
import com.apollographql.apollo3.api.CustomScalarAdapters as j_2
import com.apollographql.apollo3.api.json.JsonReader as f_2
import com.apollographql.apollo3.api.json.JsonWriter as g_2
import app.graphql.VerifyRegistrationOtp
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter

object StatusMessageAdapter2 : a_2<VerifyRegistrationOtp> {
    val KEYS = listOf(
        "status",
        "message"
    )

    override fun toJson(writer: g_2, customScalarAdapters: j_2, value: VerifyRegistrationOtp) {
        writer.name("status")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.status)
        writer.name("message")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.message)
    }

    override fun fromJson(reader: f_2, customScalarAdapters: j_2): VerifyRegistrationOtp {
        var status: Boolean? = null
        var message: String? = null
        while (true) {
            when (reader.selectName(KEYS)) {
                0 -> status = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                1 -> message = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Neither field is required. A missing status gives null rather than false, and message
        // may also be null.
        return VerifyRegistrationOtp(
            status = status,
            message = message
        )
    }
}
