package app.graphql.adapters

import app.graphql.PlaceAmRmaCustomerReturnRequest
import app.network.json.JsonReader2
import app.network.json.JsonWriter
import app.network.request.Adapters
import app.network.request.ExecutionContext
import app.network.request.ResponseAdapter
import app.network.request.fromResponse
import app.network.request.toResponse

/**
 * Reads the result of placing a return request, which carries only the numeric request_id.
 */
object RequestIdAdapter : ResponseAdapter<PlaceAmRmaCustomerReturnRequest> {
    val RESPONSE_NAMES = listOf("request_id")

    override fun fromJson(
        reader: JsonReader2,
        customScalarAdapters: ExecutionContext,
    ): PlaceAmRmaCustomerReturnRequest {
        var requestId: Int? = null
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // request_id is optional. If the key is missing, requestId stays null.
                0 -> requestId = Adapters.nullableIntAdapter.fromResponse(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // The model keeps the snake_case name request_id.
        return PlaceAmRmaCustomerReturnRequest(
            request_id = requestId
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: ExecutionContext,
        value: PlaceAmRmaCustomerReturnRequest,
    ) {
        writer.name("request_id")
        Adapters.nullableIntAdapter.toResponse(writer, customScalarAdapters, value.request_id)
    }
}
