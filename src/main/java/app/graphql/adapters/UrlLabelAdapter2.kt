package app.graphql.adapters

import M5.a_2
import M5.c_2
import M5.j_2
import Q5.f_2
import Q5.g_2
import app.graphql.MediaGallery

object UrlLabelAdapter2 : a_2<MediaGallery> {
    val NAMES = listOf("url", "label")
    override fun u(writer: g_2, customScalarAdapters: j_2, value: MediaGallery) {
        writer.K0("url")
        c_2.f.u(writer, customScalarAdapters, value.url)
        writer.K0("label")
        c_2.f.u(writer, customScalarAdapters, value.label)
    }

    override fun y(reader: f_2, customScalarAdapters: j_2): MediaGallery {
        var url: String? = null
        var label: String? = null
        while (true) {
            when (reader.B0(NAMES)) {
                0 -> url = c_2.f.y(reader, customScalarAdapters)
                1 -> label = c_2.f.y(reader, customScalarAdapters)
                else -> break
            }
        }
        // Neither field is required. A missing url or label comes through as null, and this method
        // never throws for absence.
        return MediaGallery(
            url,
            label,
        )
    }
}
