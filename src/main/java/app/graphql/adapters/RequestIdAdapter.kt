/*
 * Reads and writes the result of placing a return request: an object with one optional integer,
 * "request_id", held as requestId in PlaceAmRmaCustomerReturnRequest.
 */
package app.graphql.adapters

import app.graphql.PlaceAmRmaCustomerReturnRequest
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableIntAdapter
object RequestIdAdapter : Adapter<PlaceAmRmaCustomerReturnRequest> {
    val RESPONSE_NAMES = listOf("request_id")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): PlaceAmRmaCustomerReturnRequest {
        var requestId: Int? = null
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // NullableIntAdapter returns null for JSON null, and a missing key also leaves
                // requestId null. Callers therefore cannot tell the two cases apart.
                0 -> requestId = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        return PlaceAmRmaCustomerReturnRequest(
            requestId = requestId
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: PlaceAmRmaCustomerReturnRequest,
    ) {
        writer.name("request_id")
        // Emits JSON null when requestId is null, so the key is always present.
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.requestId)
    }
}
