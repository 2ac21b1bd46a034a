/*
 * Parses one promotion or coupon JSON object into ActiveCoupon2 and writes it back. Keys are
 * matched by their position in RESPONSE_NAMES. The snake_case keys from_date, end_time and to_date
 * fill the camelCase properties fromDate, endTime and toDate, and more_info becomes moreInfo.
 * title and coupon use the non-null StringAdapter on both paths, and every other field has a
 * nullable adapter.
 */
package app.graphql.adapters

import app.graphql.ActiveCoupon2
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.network.json.missingField

object PromotionAdapter : Adapter<ActiveCoupon2> {
    /**
     * The eight positions here must match branches 0 to 7 below, and inserting a key in the middle
     * shifts every later index.
     */
    val RESPONSE_NAMES = listOf("title", "description", "more_info", "coupon", "from_date", "end_time", "to_date", "status")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ActiveCoupon2 {
        var title: String? = null
        var description: String? = null
        var moreInfo: List<String?>? = null
        var coupon: String? = null
        var from_date: String? = null
        var end_time: String? = null
        var to_date: String? = null
        var status: Int? = null

        // The loop ends only through the else branch. Title and coupon go to missingField if they are
        // still null there. Every other field may stay null.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // StringAdapter does not accept a JSON null, so "title": null fails here, whereas
                // an absent title reaches missingField in the else branch.
                0 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                // more_info is a nullable array of nullable strings: ["a", null] gives a
                // two-element list with a null entry, and a JSON null gives a null list.
                2 -> moreInfo = NullableStringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
                3 -> coupon = StringAdapter.fromJson(reader, customScalarAdapters)
                4 -> from_date = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                5 -> end_time = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                6 -> to_date = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                7 -> status = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                else -> return ActiveCoupon2(
                    title = title ?: missingField(reader, "title"),
                    description = description,
                    moreInfo = moreInfo,
                    coupon = coupon ?: missingField(reader, "coupon"),
                    fromDate = from_date,
                    endTime = end_time,
                    toDate = to_date,
                    status = status
                )
            }
        }
    }

    /**
     * Requires title and coupon to be non-null, and each !! throws otherwise. The other six keys
     * are written even when null, as JSON null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ActiveCoupon2) {
        writer.name("title")
        StringAdapter.toJson(writer, customScalarAdapters, value.title!!)
        writer.name("description")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
        writer.name("more_info")
        // Writes the list back with the same nullable chain used at read index 2, so null entries
        // and a null list both survive the round trip.
        NullableStringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.moreInfo)
        writer.name("coupon")
        StringAdapter.toJson(writer, customScalarAdapters, value.coupon!!)
        writer.name("from_date")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.fromDate)
        writer.name("end_time")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.endTime)
        writer.name("to_date")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.toDate)
        writer.name("status")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.status)
    }
}
