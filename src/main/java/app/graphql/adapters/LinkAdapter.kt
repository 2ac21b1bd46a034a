package app.graphql.adapters

import M5.a_2
import M5.c_2
import M5.j_2
import Q5.f_2
import Q5.g_2
import app.graphql.Thumbnail3

/**
 * Maps Thumbnail3 from "url" and "label", both optional Strings. A missing one leaves its property
 * null instead of failing.
 */
object LinkAdapter : a_2<Thumbnail3> {
    val RESPONSE_NAMES = listOf("url", "label")

    override fun y(reader: f_2, customScalarAdapters: j_2): Thumbnail3 {
        var url: String? = null
        var label: String? = null

        while (true) {
            // Case numbers follow RESPONSE_NAMES order. Any other case stops the loop.
            when (reader.B0(RESPONSE_NAMES)) {
                0 -> url = c_2.f.y(reader, customScalarAdapters)
                1 -> label = c_2.f.y(reader, customScalarAdapters)
                else -> break
            }
        }

        return Thumbnail3(
            url = url,
            label = label
        )
    }

    override fun u(
        writer: g_2,
        customScalarAdapters: j_2,
        value: Thumbnail3
    ) {
        writer.K0("url")
        c_2.f.u(writer, customScalarAdapters, value.url)
        writer.K0("label")
        c_2.f.u(writer, customScalarAdapters, value.label)
    }
}
