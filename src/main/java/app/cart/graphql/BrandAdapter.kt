package app.cart.graphql

object BrandAdapter: M5.a_2<BrandWarranty2> {
    val RESPONSE_NAMES = listOf("brand_image", "content", "link_text", "brand_name")

    /**
     * Every field is optional. A missing key leaves that field null instead of failing the read.
     */
    override fun y(reader: Q5.f_2, customScalarAdapters: M5.j_2): BrandWarranty2 {
        var brandImage: String? = null
        var content: String? = null
        var linkText: String? = null
        var brandName: String? = null
        while (true) {
            // Branch numbers follow the RESPONSE_NAMES order. Any other result ends the loop, and
            // the writer emits all four keys even when null.
            when (reader.B0(RESPONSE_NAMES)) {
                0 -> brandImage = M5.c_2.f.y(reader, customScalarAdapters)
                1 -> content = M5.c_2.f.y(reader, customScalarAdapters)
                2 -> linkText = M5.c_2.f.y(reader, customScalarAdapters)
                3 -> brandName = M5.c_2.f.y(reader, customScalarAdapters)
                else -> break
            }
        }
        return BrandWarranty2(
            brand_image = brandImage,
            content = content,
            link_text = linkText,
            brand_name = brandName
        )
    }

    override fun u(writer: Q5.g_2, customScalarAdapters: M5.j_2, value: BrandWarranty2) {
        writer.K0("brand_image")
        M5.c_2.f.u(writer, customScalarAdapters, value.brand_image)
        writer.K0("content")
        M5.c_2.f.u(writer, customScalarAdapters, value.content)
        writer.K0("link_text")
        M5.c_2.f.u(writer, customScalarAdapters, value.link_text)
        writer.K0("brand_name")
        M5.c_2.f.u(writer, customScalarAdapters, value.brand_name)
    }
}
