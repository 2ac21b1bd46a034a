package app.graphql.adapters

import app.domain.enums.ErrorCode2
import app.graphql.UserInputError
import app.network.json.JsonReader2
import app.network.json.JsonWriter
import app.network.request.Adapters
import app.network.request.ExecutionContext
import app.network.request.ResponseAdapter
import app.utils.ArrayUtils

/**
 * Reads and writes a UserInputError. Unlike most adapters here, code, message and path are all
 * required.
 */
object GraphQlErrorAdapter : ResponseAdapter<UserInputError> {
    /**
     * Branch numbers in read are positions in this list, so reordering it means renumbering the
     * when branches.
     */
    val RESPONSE_NAMES = ArrayUtils.asList ("code", "message", "path")

    override fun read(reader: JsonReader2, customScalarAdapters: ExecutionContext): UserInputError {
        var code: ErrorCode2? = null
        var message: String? = null
        var path: List<String?>? = null

        while (true) {
            when (
                val selector = reader.selectName(RESPONSE_NAMES)
                ) {
                0 -> {
                    // A JSON null fails the !! before any fallback applies. Only a non-null
                    // unrecognised value becomes UNKNOWN__.
                    val rawValue = reader.nextString()!!
                    // Unknown raw values fall back to UNKNOWN__
                    code = ErrorCode2.entries.find { it.rawValue == rawValue }
                        ?: ErrorCode2.UNKNOWN__
                }
                1 -> {
                    message = Adapters.stringAdapter.read(reader , customScalarAdapters)as String
                }
                2 -> {
                    path = Adapters.list(Adapters.nullableStringAdapter).read(reader, customScalarAdapters)
                    }
                else -> {
                    // Checks run in the order code, message, path, so a response missing several
                    // fields reports code first.
                    if (code == null) {
                        throw android.support.v4.media.session.b_2.z(reader, "code")
                    }
                    if (message != null) {
                        if (path == null) {
                            throw android.support.v4.media.session.b_2.z(reader, "path")
                        }
                        return UserInputError(code, message, path)
                    } else {
                        throw android.support.v4.media.session.b_2.z(reader, "message")
                    }
                }
            }
        }
    }

    override fun write(writer: JsonWriter, customScalarAdapters: ExecutionContext, value: UserInputError) {
        writer.name("code", )
        // The raw value is written, so a code read as UNKNOWN__ is written back as UNKNOWN__'s own
        // raw value, not the string the server sent.
        writer.value(value.code.rawValue)
        writer.name("message")
        Adapters.stringAdapter.write(writer, customScalarAdapters, value.message)
        writer.name("path")
        Adapters.list(Adapters.nullableStringAdapter).write(writer, customScalarAdapters, value.path)
    }
}
