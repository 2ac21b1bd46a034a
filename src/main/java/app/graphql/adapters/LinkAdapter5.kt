package app.graphql.adapters

import app.graphql.ThumbnailLabel

object LinkAdapter5 : M5.a_2<ThumbnailLabel> {
    val RESPONSE_NAMES: List<String> = listOf("url", "label")


    /**
     * url and label are both optional. The loop returns on the first result other than 0 or 1,
     * leaving unmatched fields null.
     */
    override fun y(reader: Q5.f_2, customScalarAdapters: M5.j_2): ThumbnailLabel {
        var url: String? = null
        var label: String? = null
        while (true) {
            when (reader.B0(RESPONSE_NAMES)) {
                0 -> url = M5.c_2.f.y(reader, customScalarAdapters)
                1 -> label = M5.c_2.f.y(reader, customScalarAdapters)
                else -> return ThumbnailLabel(url, label)
            }
        }
    }

    /**
     * Both keys are always written, in RESPONSE_NAMES order.
     */
    override fun u(writer: Q5.g_2, customScalarAdapters: M5.j_2, value: ThumbnailLabel) {
        writer.K0("url")
        M5.c_2.f.u(writer, customScalarAdapters, value.url)
        writer.K0("label")
        M5.c_2.f.u(writer, customScalarAdapters, value.label)
    }

}
