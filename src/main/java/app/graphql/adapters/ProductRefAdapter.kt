package app.graphql.adapters

import android.support.v4.media.session.b_2
import app.cart.graphql.ProductAdapter3
import app.graphql.RemoveSaveForLater
import app.network.json.JsonReader2
import app.network.json.JsonWriter
import app.network.request.Adapters
import app.network.request.ExecutionContext
import app.network.request.ResponseAdapter
import app.util.ArrayUtils

/**
 * Combines its own three fields with a product fragment that ProductAdapter3 reads from the same
 * JSON object.
 */
object ProductRefAdapter : ResponseAdapter<RemoveSaveForLater> {
    private val RESPONSE_NAMES = ArrayUtils.asList("__typename", "id", "sku")

    override fun fromResponse(reader: JsonReader2, customScalarAdapters: ExecutionContext): RemoveSaveForLater {
        var __typename: String? = null
        var id: Int? = null
        var sku: String? = null

        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = Adapters.typenameAdapter.fromResponse(reader, customScalarAdapters)
                1 -> id = Adapters.intAdapter.fromResponse(reader, customScalarAdapters)
                2 -> sku = Adapters.stringAdapter.fromResponse(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // The loop above has already consumed the object's fields. Rewinding lets ProductAdapter3
        // read them again from the start; without it, ProductAdapter3 would get a reader already
        // past the fields it needs.
        reader.rewind()
        val productCommon = ProductAdapter3.fromResponse(reader, customScalarAdapters)

        // Only __typename is required here, and id and sku may be null.
        return RemoveSaveForLater(
            __typename = __typename ?: b_2.z(reader, "__typename"),
            id = id,
            sku = sku,
            productListItemCommon = productCommon
        )
    }

    override fun write(writer: JsonWriter, customScalarAdapters: ExecutionContext, value: RemoveSaveForLater) {
        writer.name("__typename")
        Adapters.typenameAdapter.write(writer, customScalarAdapters, value.__typename)
        writer.name("id")
        Adapters.intAdapter.write(writer, customScalarAdapters, value.id)
        writer.name("sku")
        Adapters.stringAdapter.write(writer, customScalarAdapters, value.sku)
        // The fragment's fields are written after the three own keys.
        ProductAdapter3.PRODUCT_COMMON_RESPONSE_NAMES.let {
            ProductAdapter3.writeProduct(writer, customScalarAdapters, value.productListItemCommon)
        }

    }
}
