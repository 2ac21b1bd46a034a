/*
 * Maps an object holding a single "code" string to the type imported here as ErrorCode. The string
 * becomes the ErrorCodeEnum entry with the same rawValue. Reading requires the key, and writing
 * emits the entry's rawValue.
 */
package app.graphql.adapters

import app.domain.enums.ErrorCode as ErrorCodeEnum
import app.graphql.UserError as ErrorCode
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import app.network.json.missingField
object ErrorCodeAdapter2 : Adapter<ErrorCode> {
    val RESPONSE_NAMES = listOf("code")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): ErrorCode {
        var code: ErrorCodeEnum? = null
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // This is a linear search over the enum entries. A string that matches no entry
                // becomes UNKNOWN__ instead of failing. The !! throws if the value is JSON null.
                0 -> code = reader.nextString()!!.let { rawType -> ErrorCodeEnum.entries.find { it.rawValue == rawType } ?: ErrorCodeEnum.UNKNOWN__ }
                else -> break@loop
            }
        }
        // code is null here only when the key never appeared, because every string that is read
        // resolves to some entry.
        if (code == null) {
            missingField(reader, "code")
        }
        return ErrorCode(
            code = code
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: ErrorCode,
    ) {
        writer.name("code")
        writer.value(value.code.rawValue)
    }
}
