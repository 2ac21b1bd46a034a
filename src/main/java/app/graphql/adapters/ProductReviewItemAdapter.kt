/*
 * Converts a product's review listing between JSON and ProductItem3, with optional sku and url_key
 * strings plus a required reviews object handled by ItemsAdapter5. fromJson gathers the three
 * names and then builds the item, using missingField when reviews never appeared.
 */
package app.graphql.adapters

import app.graphql.ProductItem3
import app.graphql.Reviews2
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableStringAdapter
import app.network.json.missingField
object ProductReviewItemAdapter : Adapter<ProductItem3> {

    /**
     * Index 2 maps to reviews in the when below, so the list and the branches must stay in step.
     */
    private val RESPONSE_NAMES: List<String> = listOf("sku", "url_key", "reviews")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProductItem3 {
        var sku: String? = null
        var urlKey: String? = null
        var reviews: Reviews2? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> sku = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> urlKey = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                // reviews has no nullable wrapper, unlike the optional fields. If it is absent, it
                // falls to missingField below.
                2 -> reviews = ObjectAdapter(ItemsAdapter5, false).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // An empty object gives a null sku and a null urlKey but no reviews, so it reaches
        // missingField.
        return ProductItem3(
                sku = sku,
                urlKey = urlKey,
                reviews = reviews ?: missingField(reader, "reviews")
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProductItem3) {
        writer.name("sku")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.sku)
        writer.name("url_key")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.urlKey)
        writer.name("reviews")
        // ItemsAdapter5 writes only the inner fields, so the braces for reviews are opened and
        // closed here around it.
        writer.beginObject()
        ItemsAdapter5.toJson(writer, customScalarAdapters, value.reviews)
        writer.endObject()
    }
}
