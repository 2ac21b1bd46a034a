/*
 * Reads and writes the response of removeMultipleItemsFromCart as RemoveMultipleItemsResponse. The
 * nested cart payload is delegated to CartWrapperAdapter through obj(), which handles that
 * payload's own braces. The payload is nullable on both sides, and the read loop exits on the
 * first unmatched selectName before building the response.
 */
package app.graphql.adapters

import app.graphql.RemoveMultipleItemsFromCart
import app.graphql.RemoveMultipleItemsResponse
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.nullable
object RemoveItemsFromCartAdapter : Adapter<RemoveMultipleItemsResponse> {
    val RESPONSE_NAMES: List<String> = listOf(
        "removeMultipleItemsFromCart"
    )

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: RemoveMultipleItemsResponse
    ) {
        writer.name("removeMultipleItemsFromCart")
        // Through nullable(), a null payload is written as JSON null rather than as an object.
        CartWrapperAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.removeMultipleItemsFromCart)

    }

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): RemoveMultipleItemsResponse {
        var removeMultipleItemsFromCart: RemoveMultipleItemsFromCart? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> removeMultipleItemsFromCart = CartWrapperAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // A missing removeMultipleItemsFromCart key is not an error; the response is built with a
        // null payload.
        return RemoveMultipleItemsResponse(
            removeMultipleItemsFromCart = removeMultipleItemsFromCart
        )
    }
}
