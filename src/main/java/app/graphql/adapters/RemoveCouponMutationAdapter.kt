/*
 * Reads and writes the response data of the coupon-removal mutation, whose single field,
 * removeCouponFromCart, is a nullable object parsed by CartDataAdapter. fromJson stops at the
 * first -1 from selectName, and toJson emits just that key, leaving the outer braces to its
 * caller.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.RemoveCouponData
import app.graphql.RemoveCouponFromCart
import com.apollographql.apollo3.api.nullable

object RemoveCouponMutationAdapter : Adapter<RemoveCouponData> {
    val RESPONSE_NAMES = listOf("removeCouponFromCart")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RemoveCouponData {
        var removeCouponFromCart: RemoveCouponFromCart? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // ObjectAdapter enters and leaves the nested object around CartDataAdapter, and
                // nullable() yields null for a JSON null instead of entering it.
                0 -> removeCouponFromCart = ObjectAdapter(CartDataAdapter, false).nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return RemoveCouponData(
            removeCouponFromCart = removeCouponFromCart
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RemoveCouponData) {
        writer.name("removeCouponFromCart")
        ObjectAdapter(CartDataAdapter, false).nullable().toJson(writer, customScalarAdapters, value.removeCouponFromCart)
    }
}
