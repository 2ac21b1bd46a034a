package app.graphql.adapters

import app.graphql.ApplyCouponData
import app.graphql.ApplyCouponToCart
import app.network.request.Adapters
import app.network.request.ExecutionContext
import app.network.request.JsonReader2
import app.network.request.JsonWriter
import app.network.request.NullableAdapter
import app.network.request.ResponseAdapter
import app.network.request.read
import app.network.request.write

@Suppress("NAME_SHADOWING", "UNCHECKED_CAST")
object ApplyCouponMutationAdapter : ResponseAdapter<ApplyCouponData> {
  val RESPONSE_KEYS = listOf(
    "applyCouponToCart"
  )

  override fun toJson(writer: JsonWriter, customScalarAdapters: ExecutionContext, value: ApplyCouponData) {
    writer.name("applyCouponToCart")
    // Uses the same chain over CartAdapter6 that read uses; changing one side alone breaks the
    // pairing.
    Adapters.notNull(NullableAdapter(CartAdapter6, false)).write(writer, customScalarAdapters, value.applyCouponToCart)
  }

  override fun fromJson(reader: JsonReader2, customScalarAdapters: ExecutionContext): ApplyCouponData {
    var applyCouponToCart: ApplyCouponToCart? = null
    while (true) {
      when (reader.selectName(RESPONSE_KEYS)) {
        0 -> applyCouponToCart = Adapters.notNull(NullableAdapter(CartAdapter6, false)).read(reader, customScalarAdapters)
        else -> break
      }
    }
    // applyCouponToCart is null when the key is absent, with no missing-field check.
    return ApplyCouponData(
      applyCouponToCart = applyCouponToCart
    )
  }
}
