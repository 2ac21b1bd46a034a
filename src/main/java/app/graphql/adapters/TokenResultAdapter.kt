/*
 * Converts an object holding a nullable Boolean status and a nullable token string to and from
 * GetCardToken. fromJson fills two locals by list index and stops once no further listed name is
 * found. toJson writes both keys every time, null values as JSON null, inside an object the caller
 * has opened.
 */
package app.graphql.adapters

import app.graphql.GetCardToken
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
object TokenResultAdapter : Adapter<GetCardToken> {
    private val RESPONSE_NAMES = listOf("status", "token")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetCardToken {
        var status: Boolean? = null
        var token: String? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> status = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                1 -> token = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // The arguments are positional, status then token; an object with neither key gives
        // GetCardToken(null, null).
        return GetCardToken(
            status, token
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetCardToken) {
        writer.name("status")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.status)
        writer.name("token")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.token)
    }
}
