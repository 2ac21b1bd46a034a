package app.graphql.adapters

import app.graphql.ApplyCouponData
import app.graphql.ApplyCouponToCart
import com.apollographql.apollo3.api.CustomScalarAdapters as ExecutionContext
import com.apollographql.apollo3.api.json.JsonReader as JsonReader2
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.ObjectAdapter as NullableAdapter
import com.apollographql.apollo3.api.Adapter as ResponseAdapter
import com.apollographql.apollo3.api.nullable
@Suppress("NAME_SHADOWING", "UNCHECKED_CAST")
object ApplyCouponMutationAdapter : ResponseAdapter<ApplyCouponData> {
  val RESPONSE_KEYS = listOf(
    "applyCouponToCart"
  )

  override fun toJson(writer: JsonWriter, customScalarAdapters: ExecutionContext, value: ApplyCouponData) {
    writer.name("applyCouponToCart")
    // Uses the same chain over CartAdapter6 that read uses; changing one side alone breaks the
    // pairing.
    NullableAdapter(CartAdapter6, false).nullable().toJson(writer, customScalarAdapters, value.applyCouponToCart)
  }

  override fun fromJson(reader: JsonReader2, customScalarAdapters: ExecutionContext): ApplyCouponData {
    var applyCouponToCart: ApplyCouponToCart? = null
    while (true) {
      when (reader.selectName(RESPONSE_KEYS)) {
        0 -> applyCouponToCart = NullableAdapter(CartAdapter6, false).nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // applyCouponToCart is null when the key is absent, with no missing-field check.
    return ApplyCouponData(
      applyCouponToCart = applyCouponToCart
    )
  }
}
