/*
 * Converts ItemsV2Result, a page of product items with optional paging data, between JSON and the
 * model. Each element of items is read with CartItemProductAdapter and page_info with
 * PageInfoAdapter3, both through unbuffered ObjectAdapters. toJson writes them back with the same
 * adapter chains.
 */
package app.graphql.adapters

import app.graphql.ProductItem
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.ItemsV2Result
import app.graphql.PageInfo3
import app.graphql.Product2
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.list
import app.network.json.missingField
object PagedItemsAdapter2 : Adapter<ItemsV2Result> {

    val RESPONSE_NAMES: List<String> = listOf("items", "page_info")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ItemsV2Result {
        var items: List<ProductItem?>? = null
        var pageInfo: PageInfo3? = null

        loop@while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // nullable() sits inside list(), so each element may be null while the list itself
                // may not; [{...}, null] reads as a two-element list whose second entry is null.
                0 -> items = ObjectAdapter(CartItemProductAdapter, false).nullable().list().fromJson(reader, customScalarAdapters)
                // page_info is optional: an absent key or a JSON null leaves pageInfo null.
                1 -> pageInfo = ObjectAdapter(PageInfoAdapter3, false).nullable().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // missing items fail the read
        return ItemsV2Result(
                items = items ?: missingField(reader, "items"),
                pageInfo = pageInfo
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ItemsV2Result) {
        value as ItemsV2Result
        writer.name("items")
        ObjectAdapter(CartItemProductAdapter, false).nullable().list()
                .toJson(writer, customScalarAdapters, value.items)
        writer.name("page_info")
        ObjectAdapter(PageInfoAdapter3, false).nullable()
                .toJson(writer, customScalarAdapters, value.pageInfo)
    }

}
