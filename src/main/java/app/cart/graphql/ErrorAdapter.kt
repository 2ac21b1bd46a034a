/*
 * Turns an error object with a code and a message into ErrorInfo2 and back. Unlike the price
 * adapters, both fields are required, so an absent key ends in missingField with that key's name.
 */
package app.cart.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.domain.enums.ErrorCode
import com.apollographql.apollo3.api.StringAdapter
import app.network.json.missingField

object ErrorAdapter : Adapter<ErrorInfo2> {
    val RESPONSE_NAMES = listOf("code", "message")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ErrorInfo2 {
        var _code: ErrorCode? = null
        var _message: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // A code string that matches no ErrorCode raw value maps to ErrorCode.UNKNOWN__
                // instead of failing, while a JSON null here throws at the !!.
                0 -> _code = reader.nextString()!!.let { rawValue -> ErrorCode.entries.find { it.rawValue == rawValue } ?: ErrorCode.UNKNOWN__ }
                1 -> _message = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return ErrorInfo2(code = _code ?: missingField(reader, "code"), message = _message ?: missingField(reader, "message"))
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ErrorInfo2) {
        writer.name("code")
        writer.value(value.code.rawValue)
        writer.name("message")
        // The message must be non-null here, or the !! throws.
        StringAdapter.toJson(writer, customScalarAdapters, value.message!!)
    }
}
