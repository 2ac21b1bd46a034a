package app.graphql.adapters

import android.support.v4.media.session.b_2
import app.graphql.ActiveCoupon
import app.network.json.JsonReader2
import app.network.json.JsonWriter
import app.network.request.Adapters
import app.network.request.ExecutionContext
import app.network.request.ResponseAdapter

/**
 * Maps a coupon rule to ActiveCoupon. title and coupon are required; the other fields are
 * optional.
 */
object PromoRuleAdapter : ResponseAdapter<ActiveCoupon> {
    /**
     * Index order drives the when in read: 0 is title and 5 is status.
     */
    val FIELD_NAMES = listOf(
        "title",
        "description",
        "coupon",
        "from_date",
        "to_date",
        "status"
    )
    override fun write(writer: JsonWriter, customScalarAdapters: ExecutionContext, value: ActiveCoupon) {
        writer.name("title")
        Adapters.nonNullStringAdapter.write(writer, customScalarAdapters, value.title)
        writer.name("description")
        Adapters.nullableStringAdapter.write(writer, customScalarAdapters, value.description)
        writer.name("coupon")
        Adapters.nonNullStringAdapter.write(writer, customScalarAdapters, value.coupon)
        writer.name("from_date")
        Adapters.nullableStringAdapter.write(writer, customScalarAdapters, value.fromDate)
        writer.name("to_date")
        Adapters.nullableStringAdapter.write(writer, customScalarAdapters, value.toDate)
        writer.name("status")
        // status is an Int, not a String, on both write and read.
        Adapters.intAdapter.write(writer, customScalarAdapters, value.status)
    }

    override fun read(
        reader: JsonReader2,
        customScalarAdapters: ExecutionContext
    ): ActiveCoupon {
        var title: String? = null
        var description: String? = null
        var coupon: String? = null
        var fromDate: String? = null
        var toDate: String? = null
        var status: Int? = null
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> title = Adapters.nonNullStringAdapter.read(reader, customScalarAdapters)
                1 -> description = Adapters.nullableStringAdapter.read(reader, customScalarAdapters)
                2 -> coupon = Adapters.nonNullStringAdapter.read(reader, customScalarAdapters)
                3 -> fromDate = Adapters.nullableStringAdapter.read(reader, customScalarAdapters)
                4 -> toDate = Adapters.nullableStringAdapter.read(reader, customScalarAdapters)
                5 -> status = Adapters.intAdapter.read(reader, customScalarAdapters)
                else -> break
            }
        }
        // title and coupon are the only fields checked. b_2.z receives the reader and the name of
        // the missing field.
        if (title == null) {
            b_2.z(reader, "title")
        }
        if (coupon == null) {
            b_2.z(reader, "coupon")
        }
        // ActiveCoupon takes status first, then title through toDate. Those five arguments are all
        // String?, so a misordered call still compiles but mixes up values.
        return ActiveCoupon(
            status,
            title,
            description,
            coupon,
            fromDate,
            toDate
        )
    }
}
