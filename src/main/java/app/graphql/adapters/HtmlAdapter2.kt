package app.graphql.adapters

import M5.a_2
import M5.c_2
import M5.j_2
import Q5.f_2
import Q5.g_2
import android.support.v4.media.session.b_2
import app.graphql.Description2

/**
 * Wraps a single html field.
 */
object HtmlAdapter2 : a_2<Description2> {
    val KEYS = listOf(
        "html"
    )

    override fun u(writer: g_2, customScalarAdapters: j_2, value: Description2) {
        writer.K0("html")
        c_2.a.u(writer, customScalarAdapters, value.html)
    }

    override fun y(reader: f_2, customScalarAdapters: j_2): Description2 {
        var html: String? = null
        while (true) {
            when (reader.B0(KEYS)) {
                0 -> html = c_2.a.y(reader, customScalarAdapters)
                else -> break
            }
        }

        // html is required; if the key never appeared, its name is passed to b_2.z.
        return Description2(
            html = html ?: b_2.z(reader, "html")
        )
    }
}
