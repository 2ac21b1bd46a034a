package app.graphql.adapters

import kotlin.collections.listOf as toSingletonList
import app.graphql.OrderCancel
import app.graphql.OrderCancelData
import app.network.json.JsonReader2
import app.network.json.JsonWriter
import app.network.request.Adapters
import app.network.request.ExecutionContext
import app.network.request.NullableAdapter
import app.network.request.ResponseAdapter
import com.apollographql.apollo3.api.optional
import kotlin.collections.listOf

/**
 * "orderCancel" may be absent or null. Either case gives orderCancel = null, and no error is
 * raised.
 */
object OrderCancelAdapter : ResponseAdapter<OrderCancelData> {
  private val FIELD_NAMES = listOf("orderCancel")

  override fun fromJson(reader: JsonReader2, customScalarAdapters: ExecutionContext): OrderCancelData {
    var orderCancel: OrderCancel? = null

    while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        0 -> orderCancel = Adapters.optional(
          NullableAdapter(OrderCancelResultAdapter, false)
        ).fromJson(reader, customScalarAdapters)

        else -> break
      }
    }

    return OrderCancelData(
      orderCancel = orderCancel,
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: ExecutionContext, value: OrderCancelData) {
    writer.name("orderCancel")
    // toJson uses the same optional wrapper as fromJson, so a null orderCancel is accepted on both
    // sides.
    Adapters.optional(
      NullableAdapter(OrderCancelResultAdapter, false)
    ).toJson(writer, customScalarAdapters, value.orderCancel)
  }
}
