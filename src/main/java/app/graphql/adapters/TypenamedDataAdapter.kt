/*
 * Reads a SaveForLater value in two passes over the same JSON object. The first pass picks out
 * "__typename". The reader is then rewound, and the object is handed to
 * ProductAdapter3.readProduct for the product fields. Writing mirrors this: it emits __typename,
 * then the product fields through ProductAdapter3.writeProduct into the same object.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.cart.graphql.ProductAdapter3
import app.graphql.SaveForLater
import com.apollographql.apollo3.api.StringAdapter
import app.network.json.missingField

object TypenamedDataAdapter : Adapter<SaveForLater> {
    /**
     * Only __typename is stored in the first pass; the other keys are left for ProductAdapter3
     * after the rewind.
     */
    val RESPONSE_NAMES = listOf("__typename")
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): SaveForLater {
        var _typename: String? = null
        run {
            // begin: _typename
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // StringAdapter is the non-null adapter, so __typename is expected to be a
                    // string here.
                    0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // end: _typename
        }
        // The fragment fields are read again from the start of the object
        reader.rewind()
        // rewind works only on a reader that can return to the start of the object, such as the
        // one ObjectAdapter supplies in buffered mode.
        val productListItemCommon = ProductAdapter3.readProduct(reader, customScalarAdapters)
        // If __typename was never found, missingField(reader, "__typename") supplies the first
        // argument instead.
        return SaveForLater(
            _typename ?: missingField(reader, "__typename"),
            productListItemCommon
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: SaveForLater
    ) {
        writer.name("__typename")
        // value.typename must not be null. The !! throws a NullPointerException after the key has
        // been written but before its value.
        StringAdapter.toJson(writer, customScalarAdapters, value.typename!!)
        val productListItemCommon = value.productListItemCommon
        ProductAdapter3.writeProduct(writer, customScalarAdapters, productListItemCommon)
    }
}
