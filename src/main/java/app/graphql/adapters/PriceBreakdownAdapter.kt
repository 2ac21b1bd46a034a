package app.graphql.adapters

import C2.r_2
import M5.a_2
import M5.c_2
import M5.j_2
import Q5.f_2
import Q5.g_2
import android.support.v4.media.session.b_2
import app.graphql.Discount1
import app.graphql.FinalPrice10
import app.graphql.MaximumPrice3
import app.graphql.RegularPrice11

/**
 * Maps MaximumPrice3 to and from a JSON object holding the three keys in KEYS, written in that
 * same order.
 */
object PriceBreakdownAdapter : a_2<MaximumPrice3> {
    val KEYS = listOf(
        "regular_price",
        "final_price",
        "discount"
    )

    override fun u(writer: g_2, customScalarAdapters: j_2, value: MaximumPrice3) {
        writer.K0("regular_price")
        r_2(PriceAdapter2, false).u(writer, customScalarAdapters, value.regularPrice)
        writer.K0("final_price")
        r_2(MoneyAmountAdapter, false).u(writer, customScalarAdapters, value.finalPrice)
        writer.K0("discount")
        c_2.b(r_2(DiscountAdapter5, false)).u(writer, customScalarAdapters, value.discount)
    }

    override fun y(reader: f_2, customScalarAdapters: j_2): MaximumPrice3 {
        var regularPrice: RegularPrice11? = null
        var finalPrice: FinalPrice10? = null
        var discount: Discount1? = null
        while (true) {
            // Branch numbers are positions in KEYS, so reordering KEYS without renumbering the
            // branches puts values into the wrong fields. Any other result ends the loop.
            when (reader.B0(KEYS)) {
                0 -> regularPrice = r_2(PriceAdapter2, false).y(reader, customScalarAdapters)
                1 -> finalPrice = r_2(MoneyAmountAdapter, false).y(reader, customScalarAdapters)
                2 -> discount = c_2.b(r_2(DiscountAdapter5, false)).y(reader, customScalarAdapters)
                else -> break
            }
        }

        // Only regular_price and final_price go to b_2.z when absent; discount may stay null.
        return MaximumPrice3(
            regularPrice = regularPrice ?: b_2.z(reader, "regular_price"),
            finalPrice = finalPrice ?: b_2.z(reader, "final_price"),
            discount = discount
        )
    }
}
