/*
 * Converts one page of cart items: a list of CartItem entries, a total_count and optional
 * page_info. items and total_count are required in both directions. Writing uses !! on
 * total_count, and reading ends with a missingField check for each. page_info may be null. Items
 * and page info are delegated to CartItemAdapter and PageInfoAdapter inside ObjectAdapter, which
 * supplies each nested object's braces.
 */
package app.graphql.adapters

import app.graphql.ItemsV2Page
import app.graphql.CartItem
import app.graphql.PageInfo2
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.network.json.missingField

object PagedItemsAdapter : Adapter<ItemsV2Page> {
    /**
     * Index 0 is items, 1 is total_count and 2 is page_info, matching the when branches in
     * fromJson.
     */
    val responseKeys = arrayOf("items", "total_count", "page_info").toList()

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ItemsV2Page) {
        writer.name("items")
        // Unlike the other list fields in these adapters, the list itself has no outer nullable();
        // only its elements may be null.
        ObjectAdapter(CartItemAdapter, false).nullable().list().toJson(writer, customScalarAdapters, value.items)
        writer.name("total_count")
        // A page with a null totalCount throws NullPointerException here, after items has already
        // been written.
        IntAdapter.toJson(writer, customScalarAdapters, value.totalCount!!)
        writer.name("page_info")
        ObjectAdapter(PageInfoAdapter, false).nullable().toJson(writer, customScalarAdapters, value.pageInfo)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ItemsV2Page {
        var items: List<CartItem?>? = null
        var totalCount: Int? = null
        var pageInfo: PageInfo2? = null
        while (true) {
            when (reader.selectName(responseKeys)) {
                0 -> items = ObjectAdapter(CartItemAdapter, false).nullable().list().fromJson(reader, customScalarAdapters)
                // IntAdapter, not a nullable adapter, is used here, so total_count is expected to
                // be a plain integer.
                1 -> totalCount = IntAdapter.fromJson(reader, customScalarAdapters)
                2 -> pageInfo = ObjectAdapter(PageInfoAdapter, false).nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // "items" and "total_count" are required; a missing field fails the read
        items ?: missingField(reader, "items")
        // Both checks run only after the loop has consumed every field, so field order in the JSON
        // does not matter.
        totalCount ?: missingField(reader, "total_count")
        return ItemsV2Page(
            items = items,
            totalCount = totalCount,
            pageInfo = pageInfo
        )
    }
}
