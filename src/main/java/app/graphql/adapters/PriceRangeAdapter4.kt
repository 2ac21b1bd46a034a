package app.graphql.adapters

import C2.r_2
import M5.a_2
import M5.j_2
import Q5.f_2
import Q5.g_2
import android.support.v4.media.session.b_2
import app.graphql.FinalPrice12
import app.graphql.MaximumPrice4
import app.graphql.RegularPrice7

object PriceRangeAdapter4 : a_2<MaximumPrice4> {
    val NAMES = listOf("regular_price", "final_price")
    override fun u(writer: g_2, customScalarAdapters: j_2, value: MaximumPrice4) {
        writer.K0("regular_price")
        // Each nested price is bracketed by h() and d(), mirroring the r_2(..., false) wrappers
        // used in y.
        writer.h()
        ValueCurrencyAdapter7.u(writer, customScalarAdapters, value.regularPrice)
        writer.d()
        writer.K0("final_price")
        writer.h()
        PriceAdapter9.u(writer, customScalarAdapters, value.finalPrice)
        writer.d()
    }

    override fun y(reader: f_2, customScalarAdapters: j_2): MaximumPrice4 {
        var regularPrice: RegularPrice7? = null
        var finalPrice: FinalPrice12? = null
        while (true) {
            when (reader.B0(NAMES)) {
                0 -> regularPrice = r_2(ValueCurrencyAdapter7, false).y(reader, customScalarAdapters)
                // A repeated key replaces the earlier price.
                1 -> finalPrice = r_2(PriceAdapter9, false).y(reader, customScalarAdapters)
                else -> break
            }
        }
        // both prices are required
        if (regularPrice == null) {
            // regular_price is checked first. When both are absent, the error names regular_price
            // only.
            b_2.z(reader, "regular_price")
            throw NullPointerException()
        }
        if (finalPrice == null) {
            b_2.z(reader, "final_price")
            throw NullPointerException()
        }
        return MaximumPrice4(
            regularPrice,
            finalPrice,
        )
    }
}
