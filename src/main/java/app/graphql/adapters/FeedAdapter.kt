/*
 * Converts a feed object with title, link and items into CartRelatedProducts and back, delegating
 * each item to ProductDetailsAdapter. All three fields are optional, so a response without a key
 * leaves that property null.
 */
package app.graphql.adapters

import app.graphql.CartRelatedProducts
import app.graphql.ProductDetails
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.list
object FeedAdapter: Adapter<CartRelatedProducts> {

override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CartRelatedProducts {

    // These locals hold the title and link keys; their feed prefix appears in neither the JSON nor
    // the model.
    var __feedTitle: String? = null
    var __feedLink: String? = null
    var __items: List<ProductDetails?>? = null

    while (true) {
        when (reader.selectName(RESPONSE_KEYS)) {
            0 -> __feedTitle = NullableStringAdapter.fromJson(reader, customScalarAdapters)
            1 -> __feedLink = NullableStringAdapter.fromJson(reader, customScalarAdapters)
            // items is a nullable array of nullable objects: a JSON null leaves items null, []
            // gives an empty list, and a null element stays null inside the list.
            2 -> __items = ObjectAdapter(ProductDetailsAdapter, false).nullable().list().nullable().fromJson(reader, customScalarAdapters)
            else -> break
        }
    }

    return CartRelatedProducts(
        title = __feedTitle,
        link = __feedLink,
        items = __items
    )
}

override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CartRelatedProducts) {

    writer.name("title")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)

    writer.name("link")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.link)

    writer.name("items")
    ObjectAdapter(ProductDetailsAdapter, false).nullable().list().nullable().toJson(writer, customScalarAdapters, value.items)
}

val RESPONSE_KEYS = listOf("title" ,"link" ,"items"  )

}
