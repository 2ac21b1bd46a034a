package app.graphql.adapters

import app.graphql.OrderSummary

/**
 * JSON adapter for [OrderSummary].
 */
internal object OrderAdapter3 : M5.a_2<OrderSummary> {
  /**
   * Indices 0–5 follow RESPONSE_FIELDS order. Keys are snake_case while properties are camelCase,
   * so renaming a property leaves the JSON key unchanged.
   */
  override fun y(reader: Q5.f_2, customScalarAdapters: M5.j_2): OrderSummary {
    var _id: String? = null
    var _incrementId: String? = null
    var _status: String? = null
    var _createdAt: String? = null
    var _shippingMethod: String? = null
    var _shippingMethodCode: String? = null
    while (true) {
      when (reader.B0(RESPONSE_FIELDS)) {
        0 -> _id = M5.c_2.a.y(reader, customScalarAdapters)
        1 -> _incrementId = M5.c_2.f.y(reader, customScalarAdapters)
        2 -> _status = M5.c_2.a.y(reader, customScalarAdapters)
        3 -> _createdAt = M5.c_2.f.y(reader, customScalarAdapters)
        4 -> _shippingMethod = M5.c_2.f.y(reader, customScalarAdapters)
        5 -> _shippingMethodCode = M5.c_2.f.y(reader, customScalarAdapters)
        else -> break
      }
    }
    // Only id and status get a fallback when absent, and they are also the two read with M5.c_2.a.
    // The other four may be null.
    return OrderSummary(
      id = _id ?: android.support.v4.media.session.b_2.z(reader, "id"),
      incrementId = _incrementId,
      status = _status ?: android.support.v4.media.session.b_2.z(reader, "status"),
      createdAt = _createdAt,
      shippingMethod = _shippingMethod,
      shippingMethodCode = _shippingMethodCode
    )
  }

  override fun u(
    writer: Q5.g_2,
    customScalarAdapters: M5.j_2,
    `value`: OrderSummary
  ) {
    // Keys are written in RESPONSE_FIELDS order, using the same snake_case names, so the output
    // reads back through y.
    writer.K0("id")
    M5.c_2.a.u(writer, customScalarAdapters, value.id)
    writer.K0("increment_id")
    M5.c_2.f.u(writer, customScalarAdapters, value.incrementId)
    writer.K0("status")
    M5.c_2.a.u(writer, customScalarAdapters, value.status)
    writer.K0("created_at")
    M5.c_2.f.u(writer, customScalarAdapters, value.createdAt)
    writer.K0("shipping_method")
    M5.c_2.f.u(writer, customScalarAdapters, value.shippingMethod)
    writer.K0("shipping_method_code")
    M5.c_2.f.u(writer, customScalarAdapters, value.shippingMethodCode)
  }

  val RESPONSE_FIELDS: List<String> = yg.b_2.p(arrayOf(
        "id",
        "increment_id",
        "status",
        "created_at",
        "shipping_method",
        "shipping_method_code"))
}
