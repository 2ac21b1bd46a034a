/*
 * Reads a page object with items, title and total_count into WacNotificationsList, and writes it
 * back with the keys in that same order. Each item object is decoded by OrderItemAdapter wrapped
 * in an ObjectAdapter, and both the list and every element may be null. The title and count are
 * plain nullable scalars, so absent keys give null.
 */
package app.graphql.adapters

import app.graphql.Item
import app.graphql.WacNotificationsList
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.list
object ItemsPageAdapter : Adapter<WacNotificationsList> {
    val responseNames = listOf("items", "title", "total_count")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): WacNotificationsList {
        var items: List<Item?>? = null
        var title: String? = null
        var totalCount: Int? = null

        while (true) {
            when (reader.selectName(responseNames)) {
                // nullable().list().nullable() accepts a null list as well as null entries inside
                // it; for example [{...}, null] keeps the null at position 1.
                0 -> items = ObjectAdapter(OrderItemAdapter, false).nullable().list().nullable().fromJson(reader, customScalarAdapters)
                1 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                2 -> totalCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Arguments are positional, in the order count, title, items, rather than the JSON order.
        return WacNotificationsList(totalCount, title, items)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: WacNotificationsList) {
        writer.name("items")
        ObjectAdapter(OrderItemAdapter, false).nullable().list().nullable().toJson(writer, customScalarAdapters, value.items)
        writer.name("title")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
        writer.name("total_count")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.total_count)
    }
}
