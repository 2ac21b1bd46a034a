package app.graphql.adapters

import M5.a_2
import M5.c_2
import M5.j_2
import Q5.f_2
import Q5.g_2
import android.support.v4.media.session.b_2
import app.graphql.ShortDescriptionTyped

object TypedHtmlAdapter : a_2<ShortDescriptionTyped> {
    val KEYS = listOf(
        "html",
        "__typename"
    )

    /**
     * __typename is written after html, matching KEYS order.
     */
    override fun u(writer: g_2, customScalarAdapters: j_2, value: ShortDescriptionTyped) {
        writer.K0("html")
        c_2.a.u(writer, customScalarAdapters, value.html)
        writer.K0("__typename")
        c_2.a.u(writer, customScalarAdapters, value.typename)
    }

    override fun y(reader: f_2, customScalarAdapters: j_2): ShortDescriptionTyped {
        var html: String? = null
        var typename: String? = null
        while (true) {
            when (reader.B0(KEYS)) {
                0 -> html = c_2.a.y(reader, customScalarAdapters)
                1 -> typename = c_2.a.y(reader, customScalarAdapters)
                else -> break
            }
        }

        // Both html and __typename are required, and each absent one goes to b_2.z under its own
        // key.
        return ShortDescriptionTyped(
            html = html ?: b_2.z(reader, "html"),
            typename = typename ?: b_2.z(reader, "__typename")
        )
    }
}
