package app.graphql.adapters

import M5.a_2
import M5.c_2
import M5.j_2
import Q5.f_2
import Q5.g_2
import app.graphql.MessageCardItem

object MessageCardAdapter2 : a_2<MessageCardItem> {
    /**
     * Each name's position is its branch number in y. Reordering this list without renumbering the
     * branches would put values into the wrong fields.
     */
    val RESPONSE_NAMES =
        listOf("message_card_id", "store_id", "name", "status", "image", "price", "sort_order")


    override fun y(reader: f_2, customScalarAdapters: j_2): MessageCardItem {
        var messageCardId: Int? = null
        var storeId: Int? = null
        var name: String? = null
        var status: Boolean? = null
        var image: String? = null
        var price: String? = null
        var sortOrder: Int? = null
        loop@ while (true) {
            // If the same index comes back twice, the later value wins. Fields that are never
            // matched stay null.
            when (reader.B0(RESPONSE_NAMES)) {
                0 -> messageCardId =
                    c_2.h.y(reader, customScalarAdapters)
                1 -> storeId = c_2.h.y(reader, customScalarAdapters)
                2 -> name = c_2.f.y(reader, customScalarAdapters)
                3 -> status = c_2.i.y(reader, customScalarAdapters)
                4 -> image = c_2.f.y(reader, customScalarAdapters)
                5 -> price = c_2.f.y(reader, customScalarAdapters)
                6 -> sortOrder = c_2.h.y(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        return MessageCardItem(
            messageCardId = messageCardId,
            storeId = storeId,
            name = name,
            status = status,
            image = image,
            price = price,
            sortOrder = sortOrder,
        )
    }

    override fun u(
        writer: g_2,
        customScalarAdapters: j_2,
        value: MessageCardItem
    ) {
        // Keys go out in RESPONSE_NAMES order, and each must equal its entry there for y to read
        // it back.
        writer.K0("message_card_id")
        c_2.h.u(writer, customScalarAdapters, value.messageCardId)
        writer.K0("store_id")
        c_2.h.u(writer, customScalarAdapters, value.storeId)
        writer.K0("name")
        c_2.f.u(writer, customScalarAdapters, value.name)
        writer.K0("status")
        c_2.i.u(writer, customScalarAdapters, value.status)
        writer.K0("image")
        c_2.f.u(writer, customScalarAdapters, value.image)
        writer.K0("price")
        c_2.f.u(writer, customScalarAdapters, value.price)
        writer.K0("sort_order")
        c_2.h.u(writer, customScalarAdapters, value.sortOrder)
    }
}
