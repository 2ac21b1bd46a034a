package app.graphql.adapters

import app.graphql.CartRelatedProducts
import app.graphql.ProductDetails
import C2.r_2
import M5.a_2
import M5.c_2
import M5.j_2
import Q5.f_2
import Q5.g_2

object FeedAdapter: a_2<CartRelatedProducts> {

/**
 * Reads title, link and items in any order. A key that never appears leaves its property null.
 */
override fun y(reader: f_2, customScalarAdapters: j_2): CartRelatedProducts {

    // These locals carry a feed prefix but fill title and link on CartRelatedProducts.
    var __feedTitle: String? = null
    var __feedLink: String? = null
    var __items: List<ProductDetails?>? = null

    while (true) {
        when (reader.B0(RESPONSE_KEYS)) {
            0 -> __feedTitle = c_2.f.y(reader, customScalarAdapters)
            1 -> __feedLink = c_2.f.y(reader, customScalarAdapters)
            // Each element is read by ProductDetailsAdapter. The same wrapper chain is used when
            // writing in u, and the two must change together.
            2 -> __items = c_2.b(c_2.a(c_2.b(r_2(ProductDetailsAdapter, false)))).y(reader, customScalarAdapters)
            else -> break
        }
    }

    return CartRelatedProducts(
        title = __feedTitle,
        link = __feedLink,
        items = __items
    )
}

override fun u(writer: g_2, customScalarAdapters: j_2, value: CartRelatedProducts) {

    writer.K0("title")
    c_2.f.u(writer, customScalarAdapters, value.title)

    writer.K0("link")
    c_2.f.u(writer, customScalarAdapters, value.link)

    writer.K0("items")
    c_2.b(c_2.a(c_2.b(r_2(ProductDetailsAdapter, false)))).u(writer, customScalarAdapters, value.items)
}

val RESPONSE_KEYS = listOf("title" ,"link" ,"items"  )

}
