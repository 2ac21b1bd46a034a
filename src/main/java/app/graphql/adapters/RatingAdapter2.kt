package app.graphql.adapters

import M5.a_2
import M5.c_2
import M5.j_2
import Q5.f_2
import Q5.g_2
import app.graphql.RatingSummaryDatum

object RatingAdapter2 : a_2<RatingSummaryDatum> {
    val RESPONSE_NAMES =
        listOf("rating_count", "rating_value")


    override fun y(reader: f_2, customScalarAdapters: j_2): RatingSummaryDatum {
        var ratingCount: Int? = null
        // ratingValue uses the same adapter as ratingCount, so it holds an Int rather than a
        // fractional rating.
        var ratingValue: Int? = null
        loop@ while (true) {
            when (reader.B0(RESPONSE_NAMES)) {
                0 -> ratingCount =
                    c_2.h.y(reader, customScalarAdapters)
                1 -> ratingValue =
                    c_2.h.y(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        return RatingSummaryDatum(
            ratingCount = ratingCount,
            ratingValue = ratingValue,
        )
    }

    override fun u(
        writer: g_2,
        customScalarAdapters: j_2,
        value: RatingSummaryDatum
    ) {
        // Both names are passed in RESPONSE_NAMES order, whatever the values are.
        writer.K0("rating_count")
        c_2.h.u(writer, customScalarAdapters, value.ratingCount)
        writer.K0("rating_value")
        c_2.h.u(writer, customScalarAdapters, value.ratingValue)
    }
}
