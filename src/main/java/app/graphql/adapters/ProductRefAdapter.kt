/*
 * Decodes a RemoveSaveForLater from one JSON object in two passes. The first pass picks out
 * __typename, id and sku. The reader is then rewound, and ProductAdapter3.readProduct reads the
 * same object again for the shared product fields. Writing puts the three fields first and then
 * calls ProductAdapter3.writeProduct on the same object.
 */
package app.graphql.adapters

import app.cart.graphql.ProductAdapter3
import app.graphql.RemoveSaveForLater
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import java.util.Arrays
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import app.network.json.missingField
object ProductRefAdapter : Adapter<RemoveSaveForLater> {
    private val RESPONSE_NAMES = Arrays.asList("__typename", "id", "sku")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RemoveSaveForLater {
        var __typename: String? = null
        var id: Int? = null
        var sku: String? = null

        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> id = IntAdapter.fromJson(reader, customScalarAdapters)
                2 -> sku = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // rewind returns the reader to the start of the current object, so readProduct begins from
        // the first field again rather than from where the loop stopped.
        reader.rewind()
        val productCommon = ProductAdapter3.readProduct(reader, customScalarAdapters)

        return RemoveSaveForLater(
            typename = __typename ?: missingField(reader, "__typename"),
            id = id,
            sku = sku,
            productListItemCommon = productCommon
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RemoveSaveForLater) {
        writer.name("__typename")
        // typename must be non-null, and !! throws NullPointerException when it is not, after only
        // the name has been written.
        StringAdapter.toJson(writer, customScalarAdapters, value.typename!!)
        writer.name("id")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("sku")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.sku)
        // The product fields are written into this same object with no enclosing name, so the
        // output stays one flat object, as the two-pass read expects.
        ProductAdapter3.RESPONSE_NAMES.let {
            ProductAdapter3.writeProduct(writer, customScalarAdapters, value.productListItemCommon)
        }

    }
}
