/*
 * Maps Reviews to and from a JSON object whose items key holds an array of review objects, each
 * handled by ReviewAdapter2 and each allowed to be null.
 */
package app.graphql.adapters

import app.graphql.ProductReview
import app.graphql.Review
import app.graphql.Reviews
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.list
import app.network.json.missingField
object ItemsAdapter : Adapter<Reviews> {
    private val FIELD_NAMES = listOf("items")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Reviews) {
        writer.name("items")
        ObjectAdapter(ReviewAdapter2, false).nullable().list().toJson(writer, customScalarAdapters, value.items)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Reviews {
        var items: List<ProductReview?>? = null
        loop@ while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                // The element adapter is wrapped in nullable before list, so an array such as
                // [{...}, null] yields a two-element list whose second entry is null.
                0 -> items = ObjectAdapter(ReviewAdapter2, false).nullable().list().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // items is required: if the key never appeared, missingField receives the reader and the
        // key name in place of a list.
        return Reviews(
                items = items ?: missingField(reader, "items")
        )
    }
}
