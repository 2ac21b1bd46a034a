/*
 * Decodes one recently viewed product by reading __typename first and then rewinding the same
 * object so ProductAdapter3 can read the shared product fields from it. The reader must therefore
 * support rewind, which is why RecentlyViewedAdapter wraps this adapter in an ObjectAdapter with
 * buffering on. toJson writes __typename and then lets ProductAdapter3 add its fields to the same
 * open object.
 */
package app.graphql.adapters

import app.graphql.RecentlyViewedProduct
import app.cart.graphql.ProductAdapter3
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import app.network.json.missingField
object ProductTypenameAdapter : Adapter<RecentlyViewedProduct> {
    val responseNames = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RecentlyViewedProduct {
        var __typename: String? = null

        while (true) {
            when (reader.selectName(responseNames)) {
                // StringAdapter throws on a JSON null, so a null __typename fails here rather than
                // reaching missingField.
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // The fragment fields are read from the start of the same object
        reader.rewind()
        val productListItemCommon = with(ProductAdapter3) { readProduct(reader, customScalarAdapters) }

        // missingField is called only when "__typename" was never read.
        return RecentlyViewedProduct(
            typeName = __typename ?: missingField(reader, "__typename"),
            productListItemCommon = productListItemCommon
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RecentlyViewedProduct) {
        writer.name("__typename")
        // !! throws when typeName is null, so it must be set before writing.
        StringAdapter.toJson(writer, customScalarAdapters, value.typeName!!)
        with(ProductAdapter3) { writeProduct(writer, customScalarAdapters, value.productListItemCommon) }
    }
}
