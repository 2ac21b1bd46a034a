package app.cart.graphql

object UrlAdapter: M5.a_2<Thumbnail2> {
    val RESPONSE_NAMES = listOf("url")

    /**
     * url is optional. If its key never appears, the result holds a null url instead of failing
     * the read.
     */
    override fun y(reader: Q5.f_2, customScalarAdapters: M5.j_2): Thumbnail2 {
        var url: String? = null
        while (true) {
            // Branch 0 matches RESPONSE_NAMES[0]. Any other result ends the loop.
            when (reader.B0(RESPONSE_NAMES)) {
                0 -> url = M5.c_2.f.y(reader, customScalarAdapters)
                else -> break
            }
        }
        return Thumbnail2(
            url = url
        )
    }

    override fun u(writer: Q5.g_2, customScalarAdapters: M5.j_2, value: Thumbnail2) {
        writer.K0("url")
        M5.c_2.f.u(writer, customScalarAdapters, value.url)
    }
}
