/*
 * Converts ActiveCoupon to and from a JSON object of six fields, where title and coupon are
 * handled as required and the others as optional. toJson forces the two required values with !!
 * and writes the rest through nullable adapters. fromJson reads title and coupon with the non-null
 * StringAdapter, calls missingField for either one still null after the loop, then builds the
 * object with named arguments.
 */
package app.graphql.adapters

import app.graphql.ActiveCoupon
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import app.network.json.missingField
object PromoRuleAdapter : Adapter<ActiveCoupon> {
    /**
     * The position in this list is the branch index in fromJson: title 0, description 1, coupon 2,
     * from_date 3, to_date 4, status 5. The snake_case names from_date and to_date fill fromDate
     * and toDate.
     */
    val FIELD_NAMES = listOf(
        "title",
        "description",
        "coupon",
        "from_date",
        "to_date",
        "status"
    )
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ActiveCoupon) {
        writer.name("title")
        // A null title throws NullPointerException from !! before anything else is written after
        // this name; coupon below behaves the same way.
        StringAdapter.toJson(writer, customScalarAdapters, value.title!!)
        writer.name("description")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
        writer.name("coupon")
        StringAdapter.toJson(writer, customScalarAdapters, value.coupon!!)
        writer.name("from_date")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.fromDate)
        writer.name("to_date")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.toDate)
        writer.name("status")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.status)
    }

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): ActiveCoupon {
        var title: String? = null
        var description: String? = null
        var coupon: String? = null
        var fromDate: String? = null
        var toDate: String? = null
        // status is an optional integer, read with NullableIntAdapter so a JSON null is accepted.
        var status: Int? = null
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                2 -> coupon = StringAdapter.fromJson(reader, customScalarAdapters)
                3 -> fromDate = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                4 -> toDate = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                5 -> status = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // title and coupon are the only fields checked. missingField receives the reader and the name of
        // the missing field.
        if (title == null) {
            missingField(reader, "title")
        }
        if (coupon == null) {
            missingField(reader, "coupon")
        }
        // status is listed first here, unlike in FIELD_NAMES. Because the arguments are named,
        // their order in this call does not matter.
        return ActiveCoupon(
            status = status,
            title = title,
            description = description,
            coupon = coupon,
            fromDate = fromDate,
            toDate = toDate
        )
    }
}
