package app.graphql.adapters

import android.support.v4.media.session.ResponseErrors
import app.domain.enums.ErrorCodeEnum
import app.graphql.ErrorCode
import app.network.json.JsonReader2
import app.network.json.JsonWriter
import app.network.request.ExecutionContext
import app.network.request.ResponseAdapter

/**
 * Decodes an error code into ErrorCodeEnum.
 */
object ErrorCodeAdapter2 : ResponseAdapter<ErrorCode> {
    val RESPONSE_NAMES = listOf("code")

    override fun fromResponse(
        reader: JsonReader2,
        customScalarAdapters: ExecutionContext,
    ): ErrorCode {
        var code: ErrorCodeEnum? = null
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // A string that matches no rawValue becomes UNKNOWN__, so unrecognised codes still
                // decode. The received string itself is not kept.
                0 -> code = reader.nextString()!!.let { rawType -> ErrorCodeEnum.entries.find { it.rawValue == rawType } ?: ErrorCodeEnum.UNKNOWN__ }
                else -> break@loop
            }
        }
        // "code" is required. If it is missing, that is passed to ResponseErrors.missingField.
        if (code == null) {
            ResponseErrors.missingField(reader, "code")
        }
        return ErrorCode(
            code = code
        )
    }

    override fun toResponse(
        writer: JsonWriter,
        customScalarAdapters: ExecutionContext,
        value: ErrorCode,
    ) {
        writer.name("code")
        // Writes the enum's rawValue, so UNKNOWN__ comes out as its own rawValue.
        writer.value(value.code.rawValue)
    }
}
