package app.cart.graphql

/**
 * No field is required. Input with neither key still yields a ProductShortLabel with both values
 * null.
 */
object InfoBlockAdapter : M5.a_2<ProductShortLabel> {
    val fieldNames = listOf("label", "content")

    override fun y(reader: Q5.f_2, customScalarAdapters: M5.j_2): ProductShortLabel {
        var label: String? = null
        var content: String? = null
        while (true) {
            when (reader.B0(fieldNames)) {
                0 ->
                    label = M5.c_2.f.y(reader, customScalarAdapters)
                1 ->
                    content = M5.c_2.f.y(reader, customScalarAdapters)
                else -> break
            }
        }
        return ProductShortLabel(label, content)
    }

    /**
     * Both keys are written even when their values are null.
     */
    override fun u(writer: Q5.g_2, customScalarAdapters: M5.j_2, value: ProductShortLabel) {
        writer.K0("label")
        M5.c_2.f.u(writer, customScalarAdapters, value.label)
        writer.K0("content")
        M5.c_2.f.u(writer, customScalarAdapters, value.content)
    }
}
