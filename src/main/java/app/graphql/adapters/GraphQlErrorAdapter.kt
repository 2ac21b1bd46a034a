/*
 * Parses one user input error entry into UserInputError and writes it back; code, message and path
 * are all required. code is matched to an ErrorCode2 entry by raw value, message is a plain
 * string, and path is a list whose items may be null.
 */
package app.graphql.adapters

import java.util.Arrays
import app.domain.enums.ErrorCode2
import app.graphql.UserInputError
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.list
import app.network.json.missingField
object GraphQlErrorAdapter : Adapter<UserInputError> {
    val RESPONSE_NAMES = Arrays.asList ("code", "message", "path")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserInputError {
        var code: ErrorCode2? = null
        var message: String? = null
        var path: List<String?>? = null

        while (true) {
            when (
                val selector = reader.selectName(RESPONSE_NAMES)
                ) {
                0 -> {
                    // code must be a non-null JSON string: the !! rejects a JSON null before any
                    // lookup happens.
                    val rawValue = reader.nextString()!!
                    // Unknown raw values fall back to UNKNOWN__
                    code = ErrorCode2.entries.find { it.rawValue == rawValue }
                        ?: ErrorCode2.UNKNOWN__
                }
                1 -> {
                    message = StringAdapter.fromJson(reader , customScalarAdapters)as String
                }
                2 -> {
                    // The list itself is required but its items may be null, so ["items", null] is
                    // accepted.
                    path = NullableStringAdapter.list().fromJson(reader, customScalarAdapters)
                    }
                else -> {
                    // Required fields are checked in the order code, message, path, so an object
                    // lacking all three reports code first.
                    if (code == null) {
                        throw missingField(reader, "code")
                    }
                    if (message != null) {
                        if (path == null) {
                            throw missingField(reader, "path")
                        }
                        return UserInputError(code, message, path)
                    } else {
                        throw missingField(reader, "message")
                    }
                }
            }
        }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UserInputError) {
        writer.name("code", )
        // code is written as its raw value string, the same form fromJson matches on.
        writer.value(value.code.rawValue)
        writer.name("message")
        StringAdapter.toJson(writer, customScalarAdapters, value.message!!)
        writer.name("path")
        NullableStringAdapter.list().toJson(writer, customScalarAdapters, value.path)
    }
}
