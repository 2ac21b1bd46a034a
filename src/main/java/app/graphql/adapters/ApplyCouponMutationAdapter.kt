/*
 * Reads and writes the data of the apply-coupon mutation, whose only field, applyCouponToCart, is
 * a nullable object handled by CartAdapter6. Both directions use the same ObjectAdapter wrapper,
 * which opens and closes the JSON object around CartAdapter6's fields. nullable() maps JSON null
 * to a null property and back.
 */
package app.graphql.adapters

import app.graphql.ApplyCouponData
import app.graphql.ApplyCouponToCart
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.nullable
@Suppress("NAME_SHADOWING", "UNCHECKED_CAST")
object ApplyCouponMutationAdapter : Adapter<ApplyCouponData> {
  val RESPONSE_KEYS = listOf(
    "applyCouponToCart"
  )

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ApplyCouponData) {
    writer.name("applyCouponToCart")
    ObjectAdapter(CartAdapter6, false).nullable().toJson(writer, customScalarAdapters, value.applyCouponToCart)
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ApplyCouponData {
    var applyCouponToCart: ApplyCouponToCart? = null
    while (true) {
      // A response without applyCouponToCart leaves it null rather than failing.
      when (reader.selectName(RESPONSE_KEYS)) {
        0 -> applyCouponToCart = ObjectAdapter(CartAdapter6, false).nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return ApplyCouponData(
      applyCouponToCart = applyCouponToCart
    )
  }
}
