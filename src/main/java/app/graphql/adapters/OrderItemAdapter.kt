package app.graphql.adapters

import M5.a_2
import M5.c_2
import M5.j_2
import Q5.f_2
import Q5.g_2
import app.graphql.Item

/**
 * Every field of Item is read and written as a String, including date and order_item_count, so no
 * parsing or number checks happen here.
 */
object OrderItemAdapter : a_2<Item> {
    val KEYS = listOf(
        "date",
        "id",
        "image",
        "increment_id",
        "link_id",
        "link_type",
        "name",
        "order_item_count",
        "short_description",
        "type"
    )

    /**
     * Keys are written in the same order as KEYS.
     */
    override fun u(writer: g_2, customScalarAdapters: j_2, value: Item) {
        writer.K0("date")
        c_2.f.u(writer, customScalarAdapters, value.date)
        writer.K0("id")
        c_2.f.u(writer, customScalarAdapters, value.id)
        writer.K0("image")
        c_2.f.u(writer, customScalarAdapters, value.image)
        writer.K0("increment_id")
        c_2.f.u(writer, customScalarAdapters, value.incrementId)
        writer.K0("link_id")
        c_2.f.u(writer, customScalarAdapters, value.linkId)
        writer.K0("link_type")
        c_2.f.u(writer, customScalarAdapters, value.linkType)
        writer.K0("name")
        c_2.f.u(writer, customScalarAdapters, value.name)
        writer.K0("order_item_count")
        c_2.f.u(writer, customScalarAdapters, value.orderItemCount)
        writer.K0("short_description")
        c_2.f.u(writer, customScalarAdapters, value.shortDescription)
        writer.K0("type")
        c_2.f.u(writer, customScalarAdapters, value.type)
    }

    override fun y(reader: f_2, customScalarAdapters: j_2): Item {
        var date: String? = null
        var id: String? = null
        var image: String? = null
        var incrementId: String? = null
        var linkId: String? = null
        var linkType: String? = null
        var name: String? = null
        var orderItemCount: String? = null
        var shortDescription: String? = null
        var type: String? = null
        while (true) {
            // Branches 0 to 9 follow the order of KEYS; inserting a key means shifting every later
            // branch number.
            when (reader.B0(KEYS)) {
                0 -> date = c_2.f.y(reader, customScalarAdapters)
                1 -> id = c_2.f.y(reader, customScalarAdapters)
                2 -> image = c_2.f.y(reader, customScalarAdapters)
                3 -> incrementId = c_2.f.y(reader, customScalarAdapters)
                4 -> linkId = c_2.f.y(reader, customScalarAdapters)
                5 -> linkType = c_2.f.y(reader, customScalarAdapters)
                6 -> name = c_2.f.y(reader, customScalarAdapters)
                7 -> orderItemCount = c_2.f.y(reader, customScalarAdapters)
                8 -> shortDescription = c_2.f.y(reader, customScalarAdapters)
                9 -> type = c_2.f.y(reader, customScalarAdapters)
                else -> break
            }
        }

        // No field is required. An object with none of these keys yields an Item with all ten
        // fields null, and a repeated key keeps its last value.
        return Item(
            date = date,
            id = id,
            image = image,
            incrementId = incrementId,
            linkId = linkId,
            linkType = linkType,
            name = name,
            orderItemCount = orderItemCount,
            shortDescription = shortDescription,
            type = type
        )
    }
}
