package app.graphql.adapters

import app.graphql.AddProductToCompareData

object AddProductToCompareAdapter : M5.a_2<AddProductToCompareData> {

    @JvmField
    val RESPONSE_NAMES = listOf("addProductToCompare")

    /**
     * The single key "addProductToCompare" is read into a Boolean.
     */
    override fun y(
        reader: Q5.f_2,
        customScalarAdapters: M5.j_2
    ): AddProductToCompareData {
        var addProductToCompare: Boolean? = null

        while (true) {
            when (reader.B0(RESPONSE_NAMES)) {
                0 -> addProductToCompare =
                    M5.c_2.i.y(reader, customScalarAdapters)
                else -> break
            }
        }
        // If the key is absent, the Boolean stays null, which differs from false.
        return AddProductToCompareData(addProductToCompare)
    }

    override fun u(
        writer: Q5.g_2,
        customScalarAdapters: M5.j_2,
        value: AddProductToCompareData
    ) {
        writer.K0("addProductToCompare")
        M5.c_2.i.u(writer, customScalarAdapters, value.addProductToCompare)
    }
}
