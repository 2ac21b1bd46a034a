package app.graphql.adapters

import com.apollographql.apollo3.api.ObjectAdapter as r_2
import com.apollographql.apollo3.api.Adapter as a_2
import com.apollographql.apollo3.api.CustomScalarAdapters as j_2
import com.apollographql.apollo3.api.json.JsonReader as f_2
import com.apollographql.apollo3.api.json.JsonWriter as g_2
import app.graphql.RemoveCouponData
import app.graphql.RemoveCouponFromCart
import com.apollographql.apollo3.api.nullable

/**
 * Top-level data of the removeCouponFromCart mutation. The cart payload itself goes through
 * CartDataAdapter.
 */
object RemoveCouponMutationAdapter : a_2<RemoveCouponData> {
    val RESPONSE_NAMES = listOf("removeCouponFromCart")

    override fun fromJson(reader: f_2, customScalarAdapters: j_2): RemoveCouponData {
        var removeCouponFromCart: RemoveCouponFromCart? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // If the field never appears, removeCouponFromCart stays null and the result still
                // builds.
                0 -> removeCouponFromCart = r_2(CartDataAdapter, false).nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return RemoveCouponData(
            removeCouponFromCart = removeCouponFromCart
        )
    }

    override fun toJson(writer: g_2, customScalarAdapters: j_2, value: RemoveCouponData) {
        // Uses the same CartDataAdapter wrapping as the read path, so both directions agree.
        writer.name("removeCouponFromCart")
        r_2(CartDataAdapter, false).nullable().toJson(writer, customScalarAdapters, value.removeCouponFromCart)
    }
}
