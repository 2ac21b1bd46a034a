/*
 * Reads and writes an ErrorInfo made of a required enum code and a required message string. The
 * code travels as its enum entry's rawValue text.
 */
package app.cart.graphql

import app.domain.enums.ErrorCode
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.StringAdapter
import app.network.json.missingField
object ErrorAdapter2 : Adapter<ErrorInfo> {
    val FIELD_NAMES = listOf("code", "message")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ErrorInfo {
        var _code: ErrorCode? = null
        var _message: String? = null
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> {
                    // !! means a null from nextString throws NullPointerException here instead of
                    // reaching the lookup.
                    val rawValue = reader.nextString()!!
                    // Codes without a matching entry fall back to UNKNOWN__
                    _code = ErrorCode.entries.find { it.rawValue == rawValue } ?: ErrorCode.UNKNOWN__
                }
                1 -> { _message = StringAdapter.fromJson(reader, customScalarAdapters) as String }
                else -> break
            }
        }
        // code and message are both required and go to missingField when absent.
        return ErrorInfo(code = _code ?: missingField(reader, "code"), message = _message ?: missingField(reader, "message"))
    }
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ErrorInfo) {
        writer.name("code")
        // Writes rawValue, so a code read as UNKNOWN__ comes back out as UNKNOWN__'s own rawValue.
        // The original unmatched text is not kept in ErrorInfo.
        writer.value(value.code.rawValue)
        writer.name("message")
        StringAdapter.toJson(writer, customScalarAdapters, value.message!!)
    }
}
