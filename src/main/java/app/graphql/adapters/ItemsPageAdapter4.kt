/*
 * Converts OrderList to and from an object with an "items" array of order objects and an optional
 * "total_count". Reading rejects input that has no items list, while total_count may be missing or
 * null.
 */
package app.graphql.adapters

import app.graphql.OrderItem2
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.Order
import app.graphql.OrderList
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.list
import app.network.json.missingField

object ItemsPageAdapter4 : Adapter<OrderList> {
    val NAMES = listOf("items", "total_count")
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OrderList) {
        writer.name("items")
        // nullable().list() writes a non-null array whose entries may be null. ObjectAdapter
        // frames each non-null entry as an object around OrderAdapter4.
        ObjectAdapter(OrderAdapter4, false).nullable().list().toJson(writer, customScalarAdapters, value.items)
        writer.name("total_count")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.totalCount)
    }

    @Suppress("UNCHECKED_CAST")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OrderList {
        var items: List<OrderItem2?>? = null
        var totalCount: Int? = null
        while (true) {
            when (reader.selectName(NAMES)) {
                // Only the entries are nullable, so the value must be a JSON array. items stays
                // null only when this key never appears.
                0 -> items = ObjectAdapter(OrderAdapter4, false).nullable().list().fromJson(reader, customScalarAdapters)
                1 -> totalCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // "items" is required
        if (items == null) {
            missingField(reader, "items")
            // Even if missingField returns, this throw stops the method, so OrderList is never
            // built with null items.
            throw NullPointerException()
        }
        // The constructor takes totalCount first and items second, the reverse of their order in
        // NAMES.
        return OrderList(totalCount, items)
    }
}
