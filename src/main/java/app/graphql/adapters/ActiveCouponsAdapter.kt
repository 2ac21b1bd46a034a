/*
 * Converts the getActiveCoupons response object to and from ActiveCouponsData. Each coupon object
 * is handled by PromoRuleAdapter through Apollo's nullable, list and obj wrappers. A missing key
 * and a JSON null both end up as a null coupons list.
 */
package app.graphql.adapters

import app.graphql.ActiveCouponsData
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import app.graphql.ActiveCoupon

object ActiveCouponsAdapter : Adapter<ActiveCouponsData> {
    val RESPONSE_NAMES = listOf("getActiveCoupons")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ActiveCouponsData {
        var coupons: List<ActiveCoupon?>? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // A null list stays null. Otherwise each element may be null or an object read by
                // PromoRuleAdapter, so [{…}, null] yields two entries and the second is null.
                0 -> coupons =
                    PromoRuleAdapter.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return ActiveCouponsData(
            coupons = coupons
        )
    }

    /**
     * The key is always written, so a list that was absent on input comes back out as an explicit
     * null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ActiveCouponsData) {
        writer.name("getActiveCoupons")
        PromoRuleAdapter.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.coupons)
    }
}
