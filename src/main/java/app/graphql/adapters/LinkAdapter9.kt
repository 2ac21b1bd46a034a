package app.graphql.adapters

import app.graphql.MediaGallery2

/**
 * Maps url and label for MediaGallery2. Both are optional strings.
 */
object LinkAdapter9 : M5.a_2<MediaGallery2> {
    val responseKeys = listOf("url", "label")

    override fun u(writer: Q5.g_2, customScalarAdapters: M5.j_2, value: MediaGallery2) {
        writer.K0("url")
        M5.c_2.f.u(writer, customScalarAdapters, value.url)
        writer.K0("label")
        M5.c_2.f.u(writer, customScalarAdapters, value.label)
    }

    override fun y(reader: Q5.f_2, customScalarAdapters: M5.j_2): MediaGallery2 {
        var url: String? = null
        var label: String? = null

        // The loop ends on any result other than 0 or 1, and fields never seen stay null.
        loop@ while (true) {
            when (reader.B0(responseKeys)) {
                0 -> url = M5.c_2.f.y(reader, customScalarAdapters)
                1 -> label = M5.c_2.f.y(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        return MediaGallery2(
            url = url,
            label = label
        )
    }

}
