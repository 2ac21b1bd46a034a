package app.graphql.adapters

import app.graphql.SaveTapCardResult
import app.network.json.JsonReader2
import app.network.json.JsonWriter
import app.network.request.Adapters
import app.network.request.ExecutionContext
import app.network.request.ResponseAdapter
import app.utils.ArrayUtils

/**
 * Maps the redirect result to SaveTapCardResult. All three fields may be null.
 */
object RedirectResultAdapter : ResponseAdapter<SaveTapCardResult> {
    private val RESPONSE_NAMES = ArrayUtils.toList("redirect_link", "status", "message")

    override fun fromResponse(reader: JsonReader2, customScalarAdapters: ExecutionContext): SaveTapCardResult {
        var redirectLink: String? = null
        var status: Boolean? = null
        var message: String? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> redirectLink = Adapters.NullableStringAdapter.fromResponse(reader, customScalarAdapters)
                1 -> status = Adapters.NullableBooleanAdapter.fromResponse(reader, customScalarAdapters)
                2 -> message = Adapters.NullableStringAdapter.fromResponse(reader, customScalarAdapters)
                else -> break
            }
        }
        // The constructor takes message before status, unlike the response order where status
        // comes second. The arguments follow the constructor.
        return SaveTapCardResult(
            redirectLink, message, status
        )
    }

    override fun toResponse(writer: JsonWriter, customScalarAdapters: ExecutionContext, value: SaveTapCardResult) {
        writer.name("redirect_link")
        Adapters.NullableStringAdapter.toResponse(writer, customScalarAdapters, value.redirectLink)
        writer.name("status")
        Adapters.NullableBooleanAdapter.toResponse(writer, customScalarAdapters, value.status)
        writer.name("message")
        Adapters.NullableStringAdapter.toResponse(writer, customScalarAdapters, value.message)
    }
}
