package app.graphql.adapters

import C2.r_2
import M5.a_2
import M5.c_2
import M5.j_2
import Q5.f_2
import Q5.g_2
import android.support.v4.media.session.b_2
import app.graphql.Discount5
import app.graphql.FinalPrice11
import app.graphql.MinimumPrice5
import app.graphql.RegularPrice12

object MinimalPriceBreakdownAdapter : a_2<MinimumPrice5> {
    val KEYS = listOf(
        "regular_price",
        "final_price",
        "discount"
    )

    override fun u(writer: g_2, customScalarAdapters: j_2, value: MinimumPrice5) {
        writer.K0("regular_price")
        // regular_price uses PriceValueAdapter2 and final_price uses PriceValueAdapter. They build
        // RegularPrice12 and FinalPrice11, so each adapter must stay paired with its own field.
        r_2(PriceValueAdapter2, false).u(writer, customScalarAdapters, value.regularPrice)
        writer.K0("final_price")
        r_2(PriceValueAdapter, false).u(writer, customScalarAdapters, value.finalPrice)
        writer.K0("discount")
        c_2.b(r_2(DiscountAdapter6, false)).u(writer, customScalarAdapters, value.discount)
    }

    override fun y(reader: f_2, customScalarAdapters: j_2): MinimumPrice5 {
        var regularPrice: RegularPrice12? = null
        var finalPrice: FinalPrice11? = null
        var discount: Discount5? = null
        while (true) {
            when (reader.B0(KEYS)) {
                0 -> regularPrice = r_2(PriceValueAdapter2, false).y(reader, customScalarAdapters)
                1 -> finalPrice = r_2(PriceValueAdapter, false).y(reader, customScalarAdapters)
                2 -> discount = c_2.b(r_2(DiscountAdapter6, false)).y(reader, customScalarAdapters)
                else -> break
            }
        }

        // As with MaximumPrice3, regular and final prices are required and discount may be null.
        return MinimumPrice5(
            regularPrice = regularPrice ?: b_2.z(reader, "regular_price"),
            finalPrice = finalPrice ?: b_2.z(reader, "final_price"),
            discount = discount
        )
    }
}
