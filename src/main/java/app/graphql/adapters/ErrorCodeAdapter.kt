/*
 * Maps a JSON object whose only field is a code string to UserError, turning the string into an
 * ErrorCode by matching rawValue and writing rawValue back out on toJson.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.domain.enums.ErrorCode
import app.graphql.UserError
import app.network.json.missingField

object ErrorCodeAdapter : Adapter<UserError> {
    val KEYS = listOf(
        "code"
    )

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UserError) {
        writer.name("code")
        // An entry that was read as UNKNOWN__ is written out with UNKNOWN__'s own rawValue, not
        // with the string first received.
        writer.value(value.code.rawValue)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserError {
        var code: ErrorCode? = null
        while (true) {
            when (reader.selectName(KEYS)) {
                0 -> {
                    // find scans entries in declaration order, so if two entries shared a rawValue
                    // the first one would win.
                    val rawValue = reader.nextString()!!
                    // Unrecognised codes fall back to UNKNOWN__
                    code = ErrorCode.entries.find { it.rawValue == rawValue } ?: ErrorCode.UNKNOWN__
                }
                else -> break
            }
        }

        return UserError(
            code = code ?: missingField(reader, "code")
        )
    }
}
