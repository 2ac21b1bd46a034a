package app.graphql.adapters

import app.graphql.MaximumPrice3
import app.graphql.MinimumPrice5
import app.graphql.PriceRange4

object PriceRangeAdapter : M5.a_2<PriceRange4> {
    val RESPONSE_NAMES: List<String> = listOf("minimum_price", "maximum_price")


    override fun y(reader: Q5.f_2, customScalarAdapters: M5.j_2): PriceRange4 {
        var minimumPrice: MinimumPrice5? = null
        var maximumPrice: MaximumPrice3? = null
        while (true) {
            when (reader.B0(RESPONSE_NAMES)) {
                0 -> minimumPrice = C2.r_2(MinimalPriceBreakdownAdapter, false).y(reader, customScalarAdapters)
                1 -> maximumPrice = M5.c_2.b(C2.r_2(PriceBreakdownAdapter, false)).y(reader, customScalarAdapters)
                else -> {
                    // minimum_price alone is required and checked when the loop ends, while
                    // maximum_price may stay null.
                    if (minimumPrice == null) {
                        android.support.v4.media.session.b_2.z(reader, "minimum_price")
                    }
                    return PriceRange4(minimumPrice, maximumPrice)
                }
            }
        }
    }

    override fun u(writer: Q5.g_2, customScalarAdapters: M5.j_2, value: PriceRange4) {
        writer.K0("minimum_price")
        // The minimum price is written as a nested object
        writer.h()
        MinimalPriceBreakdownAdapter.u(writer, customScalarAdapters, value.minimumPrice)
        writer.d()
        writer.K0("maximum_price")
        // Written through the same wrapped chain used to read it in y.
        M5.c_2.b(C2.r_2(PriceBreakdownAdapter, false)).u(writer, customScalarAdapters, value.maximumPrice)
    }

}
