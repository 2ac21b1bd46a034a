package app.graphql.adapters

import app.graphql.GetActiveCouponsData
import app.graphql.ActiveCoupon2
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.list
/**
 * The JSON key "getActiveCoupons" maps to the property activeCoupons.
 */
object GetActiveCouponsQueryAdapter : Adapter<GetActiveCouponsData> {
  val RESPONSE_NAMES = listOf("getActiveCoupons")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: GetActiveCouponsData,
  ) {
    writer.name("getActiveCoupons")
    // Two levels of nullability apply. The list itself may be null, and so may each ActiveCoupon2 in
    // it; write and read must use the same adapter chain.
    ObjectAdapter(PromotionAdapter, false).nullable().list().nullable()
      .toJson(writer, customScalarAdapters, value.activeCoupons)
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetActiveCouponsData {
    var list: List<ActiveCoupon2?>? = null
    while (reader.selectName(RESPONSE_NAMES) == 0) {
      list =
        ObjectAdapter(PromotionAdapter, false).nullable().list().nullable()
          .fromJson(reader, customScalarAdapters)
    }
    return GetActiveCouponsData(
      activeCoupons = list,
    )
  }
}
