package app.cart.graphql

import C2.r_2
import M5.a_2
import M5.c_2
import M5.j_2
import Q5.f_2
import Q5.g_2
import android.support.v4.media.session.b_2

object PriceAdapter4 :
    a_2<MinimumPrice3> {
    private val priceNames = listOf("discount", "final_price", "regular_price")

    override fun y(
        reader: f_2,
        customScalarAdapters: j_2,
    ): MinimumPrice3 {
        // discount is optional; final_price and regular_price must both be present before a
        // MinimumPrice3 is returned.
        var discount: Discount3? = null
        var finalPrice: FinalPrice2? = null
        var regularPrice: RegularPrice2? = null
        // The loop ends only through the return in the else branch, once B0 reports no further
        // known name.
        while (true) {
            when (reader.B0(priceNames)) {
                0 -> {
                    // Only discount is read through the nullable wrapper c_2.b, so a null value is
                    // accepted here.
                    discount = c_2.b(r_2(DiscountAdapterAlt, false)).y(reader, customScalarAdapters) as Discount3?
                }
                1 -> {
                    finalPrice = r_2(AmountAdapter, false).y(reader, customScalarAdapters) as FinalPrice2?
                }
                2 -> {
                    regularPrice = r_2(MoneyAdapter2, false).y(reader, customScalarAdapters) as RegularPrice2?
                }
                else -> {
                    // Checked before regular_price, so a missing final_price is reported first.
                    if (finalPrice == null) {
                        b_2.z(reader, "final_price")
                    }
                    if (regularPrice != null) {
                        return MinimumPrice3(discount, finalPrice, regularPrice)
                    }
                    // Reached only when regular_price was never read.
                    b_2.z(reader, "regular_price")
                }
            }
        }
    }

    override fun u(
        writer: g_2,
        customScalarAdapters: j_2,
        value: MinimumPrice3,
    ) {
        writer.K0("discount")
        c_2.b(r_2(DiscountAdapterAlt, false)).u(writer, customScalarAdapters, value.discount)
        // Unlike discount, the two price values are written between h() and d() with their
        // adapters called directly.
        writer.K0("final_price")
        writer.h()
        AmountAdapter.u(writer, customScalarAdapters, value.finalPrice)
        writer.d()
        writer.K0("regular_price")
        writer.h()
        MoneyAdapter2.u(writer, customScalarAdapters, value.regularPrice)
        writer.d()
    }
}
