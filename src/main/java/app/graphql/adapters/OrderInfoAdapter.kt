package app.graphql.adapters

import app.graphql.AdditionalInfo
import app.graphql.Order
import app.graphql.PlaceOrder
import app.network.adapter.ObjectAdapter
import app.network.json.JsonReader
import app.network.json.JsonWriter
import app.network.request.Adapters.nullable
import app.network.request.ExecutionContext
import app.network.request.ResponseAdapter

/**
 * Result of placing an order. Both fields are optional, so an empty object gives a PlaceOrder
 * holding two nulls.
 */
object OrderInfoAdapter: ResponseAdapter<PlaceOrder> {
  val RESPONSE_NAMES = listOf("additional_info", "order")

  override fun fromResponse(reader: JsonReader, customScalarAdapters: ExecutionContext): PlaceOrder {
    var _additional_info: AdditionalInfo? = null
    var _order: Order? = null
    while (true) {
      // A key that repeats in the input overwrites the earlier value, since each branch only
      // assigns.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _additional_info = nullable(ObjectAdapter(OrderLinkAdapter, false)).fromResponse(reader, customScalarAdapters)
        1 -> _order = nullable(ObjectAdapter(OrderPaymentAdapter, false)).fromResponse(reader, customScalarAdapters)
        else -> break
      }
    }

    return PlaceOrder(
    additionalInfo = _additional_info,
    order = _order
    )
  }

  override fun toResponse(writer: JsonWriter, customScalarAdapters: ExecutionContext, value: PlaceOrder) {
    writer.name("additional_info")
    nullable(ObjectAdapter(OrderLinkAdapter, false)).toResponse(writer, customScalarAdapters, value.additionalInfo)
    writer.name("order")
    nullable(ObjectAdapter(OrderPaymentAdapter, false)).toResponse(writer, customScalarAdapters, value.order)
  }
}
