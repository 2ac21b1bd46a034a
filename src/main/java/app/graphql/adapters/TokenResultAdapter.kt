package app.graphql.adapters

import app.graphql.GetCardToken
import app.network.json.JsonReader2
import app.network.json.JsonWriter
import app.network.request.Adapters
import app.network.request.ExecutionContext
import app.network.request.ResponseAdapter
import app.network.request.fromResponse
import app.network.request.toResponse
/**
 * Maps a card token result. Both status and token may be null.
 */
object TokenResultAdapter : ResponseAdapter<GetCardToken> {
    private val RESPONSE_NAMES = listOf("status", "token")

    override fun fromJson(reader: JsonReader2, customScalarAdapters: ExecutionContext): GetCardToken {
        var status: Boolean? = null
        var token: String? = null

        // Branch indexes follow RESPONSE_NAMES: 0 is status and 1 is token.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> status = Adapters.NullableBooleanAdapter.fromResponse(reader, customScalarAdapters)
                1 -> token = Adapters.NullableStringAdapter.fromResponse(reader, customScalarAdapters)
                else -> break
            }
        }
        // Argument order follows GetCardToken's constructor, which here matches the response
        // order.
        return GetCardToken(
            status, token
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: ExecutionContext, value: GetCardToken) {
        writer.name("status")
        Adapters.NullableBooleanAdapter.toResponse(writer, customScalarAdapters, value.status)
        writer.name("token")
        Adapters.NullableStringAdapter.toResponse(writer, customScalarAdapters, value.token)
    }
}
