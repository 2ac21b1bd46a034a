/*
 * Converts a page of orders between JSON and Orders2, holding the items array and an optional
 * total_count. Each array entry is read or written by OrderAdapter3 inside its own object.
 */
package app.graphql.adapters

import app.graphql.OrderSummary
import app.graphql.Orders2
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.list
import app.network.json.missingField
import app.graphql.Order
object ItemsPageAdapter3 : Adapter<Orders2> {

    private val RESPONSE_NAMES: List<String> = listOf("items", "total_count")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Orders2 {
        var items: List<OrderSummary?>? = null
        var totalCount: Int? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // The outer list is not nullable, so items must be an array, but each entry may be
                // null. For example, [null, {...}] yields a two-element list whose first entry is
                // null.
                0 -> items = ObjectAdapter(OrderAdapter3, false).nullable().list().fromJson(reader, customScalarAdapters)
                1 -> totalCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Only a missing items field falls to missingField. An empty list is kept as it is.
        return Orders2(
                items = items ?: missingField(reader, "items"),
                totalCount = totalCount
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Orders2) {
        writer.name("items")
        // ObjectAdapter wraps each non-null entry in braces, and a null entry is written as JSON
        // null.
        ObjectAdapter(OrderAdapter3, false).nullable().list().toJson(writer, customScalarAdapters, value.items)
        writer.name("total_count")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.totalCount)
    }
}
