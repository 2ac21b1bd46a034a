package app.graphql.adapters

import app.graphql.SendLoginOtp
import app.network.json.JsonReader2
import app.network.json.JsonWriter
import app.network.request.Adapters
import app.network.request.ExecutionContext
import app.network.request.ResponseAdapter
import app.network.request.read
import app.network.request.write

/**
 * Maps SendLoginOtp to an object with a string "message" and a boolean "status".
 */
object StatusMessageAdapter : ResponseAdapter<SendLoginOtp> {
    private val FIELD_NAMES = arrayListOf("message", "status")

    override fun toJson(writer: JsonWriter, customScalarAdapters: ExecutionContext, value: SendLoginOtp) {
        writer.name("message")
        Adapters.stringAdapter.write(writer, customScalarAdapters, value.message)
        writer.name("status")
        Adapters.booleanAdapter.write(writer, customScalarAdapters, value.status)
    }

    override fun fromJson(reader: JsonReader2, customScalarAdapters: ExecutionContext): SendLoginOtp {
        var message: String? = null
        var status: Boolean? = null
        loop@ while (true) {
            // Branch 0 is "message" and 1 is "status", matching their positions in FIELD_NAMES. An
            // absent status stays null rather than false, so callers must handle three states.
            when (reader.selectName(FIELD_NAMES)) {
                0 -> message = Adapters.stringAdapter.read(reader, customScalarAdapters)
                1 -> status = Adapters.booleanAdapter.read(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        return SendLoginOtp(
                message = message,
                status = status
        )
    }
}
