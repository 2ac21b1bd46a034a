package app.graphql.adapters

import app.cart.graphql.CartAdapter
import app.graphql.CartSummary3
import android.support.v4.media.session.b_2
import M5.a_2
import M5.c_2
import M5.j_2
import Q5.f_2
import Q5.g_2

public object TypenameAdapter5 : a_2<CartSummary3> {
  public val RESPONSE_NAMES: List<String> = listOf("__typename")

  override fun y(reader: f_2, customScalarAdapters: j_2): CartSummary3
      {
    var _typeName: String? = null
    while (true) {
      when (reader.B0(RESPONSE_NAMES)) {
        // Only __typename is matched here. The loop stops at any other result, which leaves the
        // cart fields for CartAdapter.
        0 -> _typeName = c_2.a.y(reader, customScalarAdapters)
        else -> break
      }
    }
    // Rewind so the cart fields are read from the start of the same object
    reader.C0()
    return CartAdapter.fromJson(reader, customScalarAdapters).run {
      CartSummary3(typeName = _typeName
        ?: b_2.z(reader, "__typename"), cartCommon = this)
    }
  }

  override fun u(writer: g_2, customScalarAdapters: j_2,
      value: CartSummary3) {
    writer.K0("__typename")
    c_2.a.u(writer, customScalarAdapters, value.typeName)
    // The cart fields go into the same object right after __typename, not under a key of their
    // own, mirroring the read side.
    CartAdapter.toJson(writer, customScalarAdapters, value.cartCommon)
  }
}
