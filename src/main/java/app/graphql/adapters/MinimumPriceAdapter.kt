package app.graphql.adapters

import C2.r_2
import M5.a_2
import M5.j_2
import Q5.f_2
import Q5.g_2
import android.support.v4.media.session.b_2
import app.graphql.MinimumPrice2
import app.graphql.PriceRange2

object MinimumPriceAdapter : a_2<PriceRange2> {
    val NAMES = listOf("minimum_price")
    override fun u(writer: g_2, customScalarAdapters: j_2, value: PriceRange2) {
        writer.K0("minimum_price")
        // The write calls PriceAdapter7 directly between h() and d(), while y reads through
        // r_2(PriceAdapter7, false). Keep both sides in step when changing either.
        writer.h()
        PriceAdapter7.u(writer, customScalarAdapters, value.minimumPrice)
        writer.d()
    }

    override fun y(reader: f_2, customScalarAdapters: j_2): PriceRange2 {
        var minimumPrice: MinimumPrice2? = null
        while (true) {
            when (reader.B0(NAMES)) {
                0 -> minimumPrice =
                    r_2(PriceAdapter7, false).y(reader, customScalarAdapters)
                else -> break
            }
        }
        // "minimum_price" is required
        if (minimumPrice == null) {
            b_2.z(reader, "minimum_price")
            throw NullPointerException()
        }
        return PriceRange2(minimumPrice)
    }
}
