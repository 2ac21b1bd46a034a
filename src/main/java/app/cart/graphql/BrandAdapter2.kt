package app.cart.graphql

/**
 * All four fields are optional. A missing key never fails the read; it leaves that value null.
 */
object BrandAdapter2 : M5.a_2<BrandWarranty> {
    /**
     * Branch numbers in the read loop are positions here, from 0 for brand_image to 3 for
     * brand_name.
     */
    val fieldNames = listOf("brand_image", "content", "link_text", "brand_name")

    override fun y(reader: Q5.f_2, customScalarAdapters: M5.j_2): BrandWarranty {
        var brandImage: String? = null
        var content: String? = null
        var linkText: String? = null
        var brandName: String? = null
        while (true) {
            when (reader.B0(fieldNames)) {
                0 ->
                    brandImage = M5.c_2.f.y(reader, customScalarAdapters)
                1 ->
                    content = M5.c_2.f.y(reader, customScalarAdapters)
                2 ->
                    linkText = M5.c_2.f.y(reader, customScalarAdapters)
                3 ->
                    brandName = M5.c_2.f.y(reader, customScalarAdapters)
                else -> break
            }
        }
        return BrandWarranty(brandImage, content, linkText, brandName)
    }

    /**
     * Writes all four keys in fieldNames order regardless of null values.
     */
    override fun u(writer: Q5.g_2, customScalarAdapters: M5.j_2, value: BrandWarranty) {
        writer.K0("brand_image")
        M5.c_2.f.u(writer, customScalarAdapters, value.brandImage)
        writer.K0("content")
        M5.c_2.f.u(writer, customScalarAdapters, value.content)
        writer.K0("link_text")
        M5.c_2.f.u(writer, customScalarAdapters, value.linkText)
        writer.K0("brand_name")
        M5.c_2.f.u(writer, customScalarAdapters, value.brandName)
    }
}
