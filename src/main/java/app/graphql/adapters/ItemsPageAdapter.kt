package app.graphql.adapters

import app.graphql.OrderItem
import app.graphql.WacNotificationsList
import app.network.json.JsonReader2
import app.network.json.JsonWriter
import app.network.request.Adapters
import app.network.request.ExecutionContext
import app.network.request.NullableAdapter
import app.network.request.ResponseAdapter

/**
 * Page of order items with a title and total count; each field is optional and stays null when its
 * key is absent. A key seen twice keeps its last value.
 */
object ItemsPageAdapter : ResponseAdapter<WacNotificationsList> {
    val responseNames = listOf("items", "title", "total_count")

    override fun read(reader: JsonReader2, customScalarAdapters: ExecutionContext): WacNotificationsList {
        var items: List<OrderItem?>? = null
        var title: String? = null
        var totalCount: Int? = null

        while (true) {
            // The returned index is the position in responseNames, so the list and these branches
            // must change together; any other result ends the loop.
            when (reader.selectName(responseNames)) {
                0 -> items = Adapters.nullable(Adapters.list(Adapters.nullable(NullableAdapter(OrderItemAdapter, false)))).read(reader, customScalarAdapters)
                1 -> title = Adapters.NullableStringAdapter.read(reader, customScalarAdapters)
                2 -> totalCount = Adapters.NullableIntAdapter.read(reader, customScalarAdapters)
                else -> break
            }
        }

        // Arguments are positional: count, title, then items, which is not the responseNames
        // order.
        return WacNotificationsList(totalCount, title, items)
    }

    override fun write(writer: JsonWriter, customScalarAdapters: ExecutionContext, value: WacNotificationsList) {
        writer.name("items")
        Adapters.nullable(Adapters.list(Adapters.nullable(NullableAdapter(OrderItemAdapter, false)))).write(writer, customScalarAdapters, value.items)
        writer.name("title")
        Adapters.NullableStringAdapter.write(writer, customScalarAdapters, value.title)
        writer.name("total_count")
        Adapters.NullableIntAdapter.write(writer, customScalarAdapters, value.totalCount)
    }
}
