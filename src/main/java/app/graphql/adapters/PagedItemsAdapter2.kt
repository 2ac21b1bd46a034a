package app.graphql.adapters

import android.support.v4.media.session.b_2
import app.network.json.JsonReader2
import app.network.json.JsonWriter
import app.graphql.ItemsV2Result
import app.graphql.PageInfo3
import app.graphql.Product2
import app.network.adapter.CompositeAdapter
import app.network.request.Adapters
import app.network.request.ExecutionContext
import app.network.request.ResponseAdapter

/**
 * Maps a page of products plus its paging info to ItemsV2Result.
 */
object PagedItemsAdapter2 : ResponseAdapter {

    val RESPONSE_NAMES: List<String> = listOf("items", "page_info")

    override fun read(reader: JsonReader2, customScalarAdapters: ExecutionContext): Any {
        var items: List<Product2?>? = null
        var pageInfo: PageInfo3? = null

        loop@while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // Only the elements are wrapped in nullable, not the list. A slot such as [p1,
                // null, p2] keeps its null, and non-null elements go through ProductAdapter2.
                0 -> items = Adapters.list(
                        Adapters.nullable(
                                CompositeAdapter(ProductAdapter2, false)
                        )
                ).read(reader, customScalarAdapters)
                // page_info may be null or absent; either way pageInfo stays null.
                1 -> pageInfo = Adapters.nullable(CompositeAdapter(PageInfoAdapter3, false)).read(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // missing items fail the read
        return ItemsV2Result(
                items = items ?: b_2.z(reader, "items"),
                pageInfo = pageInfo
        )
    }

    /**
     * These adapter chains mirror the ones in read. Changing one side alone breaks reading back
     * what was written.
     */
    override fun write(writer: JsonWriter, customScalarAdapters: ExecutionContext, value: Any) {
        value as ItemsV2Result
        writer.name("items")
        Adapters.list(
                Adapters.nullable(
                        CompositeAdapter(ProductAdapter2, false)
                )
        )
                .write(writer, customScalarAdapters, value.items)
        writer.name("page_info")
        Adapters.nullable(CompositeAdapter(PageInfoAdapter3, false))
                .write(writer, customScalarAdapters, value.pageInfo)
    }

}
