package app.graphql.adapters

import app.graphql.ProductReviewItem
import app.graphql.ProductsData4

/**
 * ProductsData4 wraps just the items list. Each element goes through ProductReviewItemAdapter.
 */
object ItemsAdapter4 : M5.a_2<ProductsData4> {
    val responseKeys = listOf("items")

    override fun u(writer: Q5.g_2, customScalarAdapters: M5.j_2, value: ProductsData4) {
        writer.K0("items")
        M5.c_2.b(M5.c_2.a(M5.c_2.b(C2.r_2(ProductReviewItemAdapter, false)))).u(writer, customScalarAdapters, value.items)
    }

    override fun y(reader: Q5.f_2, customScalarAdapters: M5.j_2): ProductsData4 {
        var items: List<ProductReviewItem?>? = null

        // If "items" never appears, items stays null, which is distinct from an empty list.
        loop@ while (true) {
            when (reader.B0(responseKeys)) {
                0 -> items = M5.c_2.b(M5.c_2.a(M5.c_2.b(C2.r_2(ProductReviewItemAdapter, false)))).y(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        return ProductsData4(
            items = items
        )
    }
}
