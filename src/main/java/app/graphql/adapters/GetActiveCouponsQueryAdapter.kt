package app.graphql.adapters

import app.graphql.GetActiveCouponsData
import app.graphql.Promotion
import app.network.adapter.ObjectAdapter
import app.network.json.JsonReader2
import app.network.json.JsonWriter
import app.network.request.Adapters
import app.network.request.ExecutionContext
import app.network.request.ResponseAdapter
import app.delivery2.toSingletonList

/**
 * The JSON key "getActiveCoupons" maps to the property activeCoupons.
 */
object GetActiveCouponsQueryAdapter : ResponseAdapter<GetActiveCouponsData> {
  val RESPONSE_NAMES = "getActiveCoupons".toSingletonList()

  override fun write(
    writer: JsonWriter,
    customScalarAdapters: ExecutionContext,
    value: GetActiveCouponsData,
  ) {
    writer.name("getActiveCoupons")
    // Two levels of nullability apply. The list itself may be null, and so may each Promotion in
    // it; write and read must use the same adapter chain.
    Adapters.nullable(Adapters.list(Adapters.nullable(ObjectAdapter(PromotionAdapter, false))))
      .write(writer, customScalarAdapters, value.activeCoupons)
  }

  override fun read(reader: JsonReader2, customScalarAdapters: ExecutionContext): GetActiveCouponsData {
    var list: List<Promotion?>? = null
    while (reader.selectName(RESPONSE_NAMES) == 0) {
      list =
        Adapters.nullable(Adapters.list(Adapters.nullable(ObjectAdapter(PromotionAdapter, false))))
          .read(reader, customScalarAdapters)
    }
    return GetActiveCouponsData(
      activeCoupons = list,
    )
  }
}
