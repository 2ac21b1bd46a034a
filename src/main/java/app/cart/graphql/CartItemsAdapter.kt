package app.cart.graphql

object CartItemsAdapter : M5.a_2<WishListCommon> {
  val RESPONSE_KEYS: List<String> = listOf(
      "id",
      "items"
  )

  override fun y(reader: Q5.f_2, customScalarAdapters: M5.j_2): WishListCommon {
    var id: String? = null
    var items: List<CartItem3?>? = null
    while (true) {
      when (reader.B0(RESPONSE_KEYS)) {
        0 -> id = M5.c_2.f.y(reader, customScalarAdapters)
        // items is a nullable list of nullable entries, and each present entry is decoded by
        // ProductItemAdapter.
        1 -> items = M5.c_2.b(M5.c_2.a(M5.c_2.b(C2.r_2(ProductItemAdapter, false)))).y(reader, customScalarAdapters)
        else -> break
      }
    }
    return WishListCommon(
      id = id,
      items = items
    )
  }

  override fun u(writer: Q5.g_2, customScalarAdapters: M5.j_2, value: WishListCommon) {
    // The write order matches RESPONSE_KEYS, with id first and then items.
    writer.K0("id")
    M5.c_2.f.u(writer, customScalarAdapters, value.id)
    writer.K0("items")
    M5.c_2.b(M5.c_2.a(M5.c_2.b(C2.r_2(ProductItemAdapter, false)))).u(writer, customScalarAdapters, value.items)
  }
}
