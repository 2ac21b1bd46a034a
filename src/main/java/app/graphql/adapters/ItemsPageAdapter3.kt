package app.graphql.adapters

import android.support.v4.media.session.b_2
import app.graphql.Orders2
import app.network.adapter.ObjectAdapter
import app.network.json.JsonReader2
import app.network.json.JsonWriter
import app.network.request.Adapters
import app.network.request.ExecutionContext
import app.network.request.ResponseAdapter

/**
 * One page of orders. items is required, while total_count may be null or absent.
 */
object ItemsPageAdapter3 : ResponseAdapter<Orders2> {

    private val RESPONSE_NAMES: List<String> = listOf("items", "total_count")

    override fun fromJson(reader: JsonReader2, customScalarAdapters: ExecutionContext): Orders2 {
        var items: List<Order?>? = null
        var totalCount: Int? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // Entries are nullable one by one, so a null order inside items stays as a null
                // element and is not dropped.
                0 -> items = Adapters.list(
                        Adapters.nullable(
                                ObjectAdapter(
                                        OrderAdapter3, false
                                )
                        )
                ).fromJson(reader, customScalarAdapters)
                1 -> totalCount = Adapters.nullableIntAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Only a missing items field falls to b_2.z. An empty list is kept as it is.
        return Orders2(
                items = items ?: b_2.z(reader, "items"),
                totalCount = totalCount
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: ExecutionContext, value: Orders2) {
        writer.name("items")
        Adapters.list(
                Adapters.nullable(
                        ObjectAdapter(
                                OrderAdapter3, false
                        )
                )
        ).toJson(writer, customScalarAdapters, value.items)
        writer.name("total_count")
        Adapters.nullableIntAdapter.toJson(writer, customScalarAdapters, value.totalCount)
    }
}
