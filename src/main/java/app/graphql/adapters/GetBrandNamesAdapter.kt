package app.graphql.adapters

import app.graphql.Block
import app.graphql.BrandNamesData

object GetBrandNamesAdapter : M5.a_2<BrandNamesData> {

    @JvmField
    val RESPONSE_NAMES = listOf("getBrandNames")

    override fun y(
        reader: Q5.f_2,
        customScalarAdapters: M5.j_2
    ): BrandNamesData {
        var getBrandNames: List<Block?>? = null

        while (true) {
            when (reader.B0(RESPONSE_NAMES)) {
                // The list and its elements are wrapped separately, so the list and each Block can
                // be null.
                0 -> getBrandNames = M5.c_2.b(
                    M5.c_2.a(
                        M5.c_2.b(C2.r_2(BlockAdapter, false))
                    )
                ).y(reader, customScalarAdapters)
                else -> break
            }
        }
        // The JSON key is "getBrandNames", but the property written in u is brandNames.
        return BrandNamesData(getBrandNames)
    }

    override fun u(
        writer: Q5.g_2,
        customScalarAdapters: M5.j_2,
        value: BrandNamesData
    ) {
        // The key string must stay "getBrandNames" to match RESPONSE_NAMES.
        writer.K0("getBrandNames")
        M5.c_2.b(
            M5.c_2.a(
                M5.c_2.b(C2.r_2(BlockAdapter, false))
            )
        ).u(writer, customScalarAdapters, value.brandNames)
    }

}
