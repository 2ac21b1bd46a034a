package app.cart.graphql

import com.apollographql.apollo3.api.Adapter as a_2
import com.apollographql.apollo3.api.CustomScalarAdapters as j_2
import com.apollographql.apollo3.api.json.JsonReader as f_2
import com.apollographql.apollo3.api.json.JsonWriter as g_2
import app.domain.enums.ErrorCode
import com.apollographql.apollo3.api.StringAdapter
import app.network.json.missingField

object ErrorAdapter : a_2<ErrorInfo2> {
    val RESPONSE_NAMES = listOf("code", "message")

    override fun fromJson(reader: f_2, customScalarAdapters: j_2): ErrorInfo2 {
        var _code: ErrorCode? = null
        var _message: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // An unrecognised code maps to UNKNOWN__ instead of failing, but a null code
                // string throws at the !! first.
                0 -> _code = reader.nextString()!!.let { rawValue -> ErrorCode.entries.find { it.rawValue == rawValue } ?: ErrorCode.UNKNOWN__ }
                1 -> _message = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return ErrorInfo2(code = _code ?: missingField(reader, "code"), message = _message ?: missingField(reader, "message"))
    }

    override fun toJson(writer: g_2, customScalarAdapters: j_2, value: ErrorInfo2) {
        writer.name("code")
        // This writes the enum's rawValue, so a code read as UNKNOWN__ is not written back as the
        // string that was read.
        writer.value(value.code.rawValue)
        writer.name("message")
        StringAdapter.toJson(writer, customScalarAdapters, value.message!!)
    }
}
