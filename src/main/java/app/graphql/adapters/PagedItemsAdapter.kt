package app.graphql.adapters

import app.graphql.CartItemV2
import app.graphql.ItemsV2Page
import app.graphql.PageInfo2

object PagedItemsAdapter : M5.a_2<ItemsV2Page> {
    /**
     * Branch numbers in y: items 0, total_count 1, page_info 2.
     */
    val responseKeys = arrayOf("items", "total_count", "page_info").toList()

    override fun u(writer: Q5.g_2, customScalarAdapters: M5.j_2, value: ItemsV2Page) {
        writer.K0("items")
        M5.c_2.a(M5.c_2.b(C2.r_2(CartItemAdapter, false))).H(writer, customScalarAdapters, value.items)
        writer.K0("total_count")
        M5.c_2.b.u(writer, customScalarAdapters, value.totalCount)
        writer.K0("page_info")
        M5.c_2.b(C2.r_2(PageInfoAdapter, false)).u(writer, customScalarAdapters, value.pageInfo)
    }

    /**
     * items and totalCount must be present, while pageInfo may be null. An empty items list passes
     * the check; only a missing key fails the read.
     */
    override fun y(reader: Q5.f_2, customScalarAdapters: M5.j_2): ItemsV2Page {
        var items: List<CartItemV2?>? = null
        var totalCount: Int? = null
        var pageInfo: PageInfo2? = null
        while (true) {
            when (reader.B0(responseKeys)) {
                0 -> items = M5.c_2.a(M5.c_2.b(C2.r_2(CartItemAdapter, false))).y(reader, customScalarAdapters)
                1 -> totalCount = M5.c_2.b.y(reader, customScalarAdapters)
                2 -> pageInfo = M5.c_2.b(C2.r_2(PageInfoAdapter, false)).y(reader, customScalarAdapters)
                else -> break
            }
        }
        // "items" and "total_count" are required; a missing field fails the read
        items ?: android.support.v4.media.session.b_2.z(reader, "items")
        totalCount ?: android.support.v4.media.session.b_2.z(reader, "total_count")
        return ItemsV2Page(
            items = items,
            totalCount = totalCount,
            pageInfo = pageInfo
        )
    }
}
