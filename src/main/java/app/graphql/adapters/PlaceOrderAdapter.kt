package app.graphql.adapters

import app.graphql.PlaceOrder
import app.graphql.PlaceOrderData

/**
 * Holds the data for placeOrder. The field is optional, so a response without the key gives a
 * PlaceOrderData whose placeOrder is null.
 */
object PlaceOrderAdapter : M5.a_2<PlaceOrderData> {
  val RESPONSE_KEYS = listOf("placeOrder")

  override fun y(reader: Q5.f_2, customScalarAdapters: M5.j_2): PlaceOrderData {
    var placeOrder: PlaceOrder? = null

    while (true) {
      when (reader.B0(RESPONSE_KEYS)) {
        0 -> placeOrder = M5.c_2.b(C2.r_2(OrderInfoAdapter, false)).y(reader, customScalarAdapters)
        else -> break
      }
    }

    return PlaceOrderData(
        placeOrder = placeOrder
    )
  }

  override fun u(writer: Q5.g_2, customScalarAdapters: M5.j_2, value: PlaceOrderData) {
    writer.K0("placeOrder")
    M5.c_2.b(C2.r_2(OrderInfoAdapter, false)).u(writer, customScalarAdapters, value.placeOrder)
  }
}
