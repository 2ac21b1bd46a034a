package app.graphql.adapters

import M5.a_2
import M5.c_2
import M5.j_2
import Q5.f_2
import Q5.g_2
import android.support.v4.media.session.b_2
import app.graphql.ShortDescriptionHtml

/**
 * Maps ShortDescriptionHtml, whose single field "html" is required.
 */
object HtmlAdapter : a_2<ShortDescriptionHtml> {
    val RESPONSE_NAMES = listOf("html")

    override fun y(reader: f_2, customScalarAdapters: j_2): ShortDescriptionHtml {
        var html: String? = null

        // Any case other than 0 ends the loop. After that, html may still be null and is checked
        // below.
        while (true) {
            when (reader.B0(RESPONSE_NAMES)) {
                0 -> html = c_2.a.y(reader, customScalarAdapters)
                else -> break
            }
        }

        // "html" is required: a missing value is reported as a missing field
        return ShortDescriptionHtml(
            html = html ?: b_2.z(reader, "html")
        )
    }

    override fun u(writer: g_2, customScalarAdapters: j_2, value: ShortDescriptionHtml) {
        writer.K0("html")
        c_2.a.u(writer, customScalarAdapters, value.html)
    }
}
