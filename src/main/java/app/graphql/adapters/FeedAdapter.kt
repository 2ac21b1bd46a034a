package app.graphql.adapters

import app.graphql.CartRelatedProducts
import app.graphql.ProductDetails
import com.apollographql.apollo3.api.ObjectAdapter as r_2
import com.apollographql.apollo3.api.Adapter as a_2
import com.apollographql.apollo3.api.CustomScalarAdapters as j_2
import com.apollographql.apollo3.api.json.JsonReader as f_2
import com.apollographql.apollo3.api.json.JsonWriter as g_2
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.list
object FeedAdapter: a_2<CartRelatedProducts> {

/**
 * Reads title, link and items in any order. A key that never appears leaves its property null.
 */
override fun fromJson(reader: f_2, customScalarAdapters: j_2): CartRelatedProducts {

    // These locals carry a feed prefix but fill title and link on CartRelatedProducts.
    var __feedTitle: String? = null
    var __feedLink: String? = null
    var __items: List<ProductDetails?>? = null

    while (true) {
        when (reader.selectName(RESPONSE_KEYS)) {
            0 -> __feedTitle = NullableStringAdapter.fromJson(reader, customScalarAdapters)
            1 -> __feedLink = NullableStringAdapter.fromJson(reader, customScalarAdapters)
            // Each element is read by ProductDetailsAdapter. The same wrapper chain is used when
            // writing in u, and the two must change together.
            2 -> __items = r_2(ProductDetailsAdapter, false).nullable().list().nullable().fromJson(reader, customScalarAdapters)
            else -> break
        }
    }

    return CartRelatedProducts(
        title = __feedTitle,
        link = __feedLink,
        items = __items
    )
}

override fun toJson(writer: g_2, customScalarAdapters: j_2, value: CartRelatedProducts) {

    writer.name("title")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)

    writer.name("link")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.link)

    writer.name("items")
    r_2(ProductDetailsAdapter, false).nullable().list().nullable().toJson(writer, customScalarAdapters, value.items)
}

val RESPONSE_KEYS = listOf("title" ,"link" ,"items"  )

}
