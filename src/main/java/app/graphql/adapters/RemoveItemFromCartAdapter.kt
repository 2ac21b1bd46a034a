package app.graphql.adapters

import app.graphql.RemoveItemData
import app.graphql.RemoveItemFromCart

object RemoveItemFromCartAdapter : M5.a_2<RemoveItemData> {

  override fun y(reader: Q5.f_2, customScalarAdapters: M5.j_2): RemoveItemData {
    var removeItemFromCart: RemoveItemFromCart? = null
    while (true) {
      when (reader.B0(RESPONSE_NAMES)) {
        // CartAdapter reads the nested cart. u wraps it the same way, so keep the two in step.
        0 -> removeItemFromCart =
            M5.c_2.b(C2.r_2(CartAdapter, false)).y(reader, customScalarAdapters)
        else -> break
      }
    }

    // Stays null if removeItemFromCart is absent.
    return RemoveItemData(
        removeItemFromCart = removeItemFromCart,
    )
  }

  override fun u(writer: Q5.g_2, customScalarAdapters: M5.j_2,
      value: RemoveItemData) {
    writer.K0("removeItemFromCart")
    M5.c_2.b(C2.r_2(CartAdapter, false)).u(writer, customScalarAdapters,
        value.removeItemFromCart)
  }

  val RESPONSE_NAMES = listOf("removeItemFromCart")
}
