package app.graphql.adapters

import C2.r_2
import M5.a_2
import M5.c_2
import M5.j_2
import Q5.f_2
import Q5.g_2
import app.graphql.WrapProduct
import app.graphql.Wraps

object WrapGiftAdapter : a_2<Wraps> {
    /**
     * Keys must match the response names exactly, so "wrapItems" keeps its casing.
     */
    val KEYS = listOf(
        "title",
        "description",
        "wrapItems"
    )

    override fun u(writer: g_2, customScalarAdapters: j_2, value: Wraps) {
        writer.K0("title")
        c_2.f.u(writer, customScalarAdapters, value.title)
        writer.K0("description")
        c_2.f.u(writer, customScalarAdapters, value.description)
        writer.K0("wrapItems")
        // The nesting matches List<WrapProduct?>?, where both the list and each element may be
        // null. Reading and writing must use the same chain.
        c_2.b(c_2.a(c_2.b(r_2(WrapProductAdapter, false)))).u(writer, customScalarAdapters, value.wrapItems)
    }

    override fun y(reader: f_2, customScalarAdapters: j_2): Wraps {
        var title: String? = null
        var description: String? = null
        var wrapItems: List<WrapProduct?>? = null
        while (true) {
            when (reader.B0(KEYS)) {
                0 -> title = c_2.f.y(reader, customScalarAdapters)
                1 -> description = c_2.f.y(reader, customScalarAdapters)
                2 -> wrapItems = c_2.b(c_2.a(c_2.b(r_2(WrapProductAdapter, false)))).y(reader, customScalarAdapters)
                else -> break
            }
        }

        return Wraps(
            title = title,
            description = description,
            wrapItems = wrapItems
        )
    }
}
