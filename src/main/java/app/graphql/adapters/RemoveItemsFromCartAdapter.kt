package app.graphql.adapters

import app.graphql.RemoveMultipleItemsFromCart
import app.graphql.RemoveMultipleItemsResponse
import app.network.json.JsonReader
import app.network.json.JsonWriter
import app.network.request.ExecutionContext
import app.network.request.ResponseAdapter
import app.network.request.nullable
import app.network.request.obj
import app.network.request.read
import app.network.request.write

/**
 * Response for removeMultipleItemsFromCart. It holds a single nullable object, read and written
 * through CartWrapperAdapter.obj().
 */
object RemoveItemsFromCartAdapter : ResponseAdapter<RemoveMultipleItemsResponse> {
    val RESPONSE_NAMES: List<String> = listOf(
        "removeMultipleItemsFromCart"
    )

    /**
     * Writes only the field; the surrounding object belongs to the caller.
     */
    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: ExecutionContext,
        value: RemoveMultipleItemsResponse
    ) {
        writer.name("removeMultipleItemsFromCart")
        nullable(
            CartWrapperAdapter.obj()
        ).write(writer, customScalarAdapters, value.removeMultipleItemsFromCart)

    }

    override fun `read`(
        reader: JsonReader,
        customScalarAdapters: ExecutionContext
    ): RemoveMultipleItemsResponse {
        var removeMultipleItemsFromCart: RemoveMultipleItemsFromCart? = null

        // Stops at the first index other than 0. If the key never appears, the result holds null.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> removeMultipleItemsFromCart = nullable(
                    CartWrapperAdapter.obj()
                ).read(reader, customScalarAdapters)
                else -> break
            }
        }
        return RemoveMultipleItemsResponse(
            removeMultipleItemsFromCart = removeMultipleItemsFromCart
        )
    }
}
