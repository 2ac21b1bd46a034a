package app.graphql.adapters

import app.graphql.ActiveCoupon2

/**
 * Reads and writes ActiveCoupon2 as an object keyed by the names in RESPONSE_NAMES. The reader y
 * and the writer u cover the same eight keys in the same order.
 */
object PromotionAdapter : M5.a_2<ActiveCoupon2> {
    /**
     * Branch numbers in y follow positions in this list, with title at 0 and status at 7.
     * Reordering or inserting a name means renumbering those branches too.
     */
    val RESPONSE_NAMES = listOf("title", "description", "more_info", "coupon", "from_date", "end_time", "to_date", "status")

    override fun y(reader: Q5.f_2, customScalarAdapters: M5.j_2): ActiveCoupon2 {
        var title: String? = null
        var description: String? = null
        var moreInfo: List<String?>? = null
        var coupon: String? = null
        var from_date: String? = null
        var end_time: String? = null
        var to_date: String? = null
        var status: Int? = null

        // The loop ends only through the else branch. Title and coupon go to b_2.z if they are
        // still null there. Every other field may stay null.
        while (true) {
            when (reader.B0(RESPONSE_NAMES)) {
                0 -> title = M5.c_2.a.y(reader, customScalarAdapters)
                1 -> description = M5.c_2.f.y(reader, customScalarAdapters)
                2 -> moreInfo = M5.c_2.b(M5.c_2.a(M5.c_2.f)).y(reader, customScalarAdapters)
                3 -> coupon = M5.c_2.a.y(reader, customScalarAdapters)
                4 -> from_date = M5.c_2.f.y(reader, customScalarAdapters)
                5 -> end_time = M5.c_2.f.y(reader, customScalarAdapters)
                6 -> to_date = M5.c_2.f.y(reader, customScalarAdapters)
                7 -> status = M5.c_2.h.y(reader, customScalarAdapters)
                else -> return ActiveCoupon2(
                    title = title ?: android.support.v4.media.session.b_2.z(reader, "title"),
                    description = description,
                    moreInfo = moreInfo,
                    coupon = coupon ?: android.support.v4.media.session.b_2.z(reader, "coupon"),
                    fromDate = from_date,
                    endTime = end_time,
                    toDate = to_date,
                    status = status
                )
            }
        }
    }

    /**
     * Every key is written unconditionally, whatever the field holds. The literals must stay equal
     * to the entries in RESPONSE_NAMES.
     */
    override fun u(writer: Q5.g_2, customScalarAdapters: M5.j_2, value: ActiveCoupon2) {
        writer.K0("title")
        M5.c_2.a.u(writer, customScalarAdapters, value.title)
        writer.K0("description")
        M5.c_2.f.u(writer, customScalarAdapters, value.description)
        writer.K0("more_info")
        M5.c_2.b(M5.c_2.a(M5.c_2.f)).u(writer, customScalarAdapters, value.moreInfo)
        writer.K0("coupon")
        M5.c_2.a.u(writer, customScalarAdapters, value.coupon)
        writer.K0("from_date")
        M5.c_2.f.u(writer, customScalarAdapters, value.fromDate)
        writer.K0("end_time")
        M5.c_2.f.u(writer, customScalarAdapters, value.endTime)
        writer.K0("to_date")
        M5.c_2.f.u(writer, customScalarAdapters, value.toDate)
        writer.K0("status")
        M5.c_2.h.u(writer, customScalarAdapters, value.status)
    }
}
