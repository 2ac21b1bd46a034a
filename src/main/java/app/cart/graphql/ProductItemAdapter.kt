package app.cart.graphql

object ProductItemAdapter : M5.a_2<CartItem3> {
  val RESPONSE_KEYS: List<String> = listOf(
      "id",
      "product"
  )

  override fun y(reader: Q5.f_2, customScalarAdapters: M5.j_2): CartItem3 {
    var id: Int? = null
    var product: Product2? = null
    while (true) {
      // Branch numbers follow RESPONSE_KEYS order. Reordering that list means renumbering
      // branches, and unread fields stay null.
      when (reader.B0(RESPONSE_KEYS)) {
        0 -> id = M5.c_2.h.y(reader, customScalarAdapters)
        1 -> product = M5.c_2.b(C2.r_2(ProductSummaryAdapter, false)).y(reader, customScalarAdapters)
        else -> break
      }
    }
    return CartItem3(
      id = id,
      product = product
    )
  }

  override fun u(writer: Q5.g_2, customScalarAdapters: M5.j_2, value: CartItem3) {
    // Fields are written in the same order as RESPONSE_KEYS.
    writer.K0("id")
    M5.c_2.h.u(writer, customScalarAdapters, value.id)
    writer.K0("product")
    M5.c_2.b(C2.r_2(ProductSummaryAdapter, false)).u(writer, customScalarAdapters, value.product)
  }
}
