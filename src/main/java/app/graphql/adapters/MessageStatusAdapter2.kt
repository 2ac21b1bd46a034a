package app.graphql.adapters

import app.graphql.SendVerificationOtp
import app.network.request.Adapters
import app.network.request.ExecutionContext
import app.network.request.ResponseAdapter
import json.JsonReader
import json.JsonWriter

object MessageStatusAdapter : ResponseAdapter<SendVerificationOtp> {
    /**
     * List order sets the selectName indices: 0 is message, 1 is status, matching the when
     * branches.
     */
    val RESPONSE_NAMES = listOf(
        "message",
        "status",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: ExecutionContext): SendVerificationOtp {
        var message: String? = null
        var status: Boolean? = null

        // Ends at the first name outside RESPONSE_NAMES; both fields stay null when absent, since
        // neither has a fallback.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> message = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> status = Adapters.NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return SendVerificationOtp(
            message = message,
            status = status
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: ExecutionContext, value: SendVerificationOtp) {
        writer.name("message")
        Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.message)
        writer.name("status")
        Adapters.NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.status)
    }
}
