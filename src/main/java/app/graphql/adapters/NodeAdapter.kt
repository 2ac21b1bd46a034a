package app.graphql.adapters

import app.graphql.CartFragment
import app.cart.graphql.CartAdapter

object NodeAdapter : M5.a_2<CartFragment> {
  val RESPONSE_KEYS = listOf("__typename")

  override fun y(reader: Q5.f_2, customScalarAdapters: M5.j_2): CartFragment {
    var __typename: String? = null

    while (true) {
      when (reader.B0(RESPONSE_KEYS)) {
        0 -> __typename = M5.c_2.a.y(reader, customScalarAdapters)
        else -> break
      }
    }

    // Rewind and read the fragment fields from the same object
    reader.C0()
    // This step must follow the loop and C0. __typename is taken in the first pass and the
    // fragment fields in this second pass over the same object.
    val cartCommon = CartAdapter.read(reader, customScalarAdapters)

    return CartFragment(
        __typename = __typename ?: android.support.v4.media.session.b_2.z(reader, "__typename"),
        cartCommon = cartCommon
    )
  }

  /**
   * __typename is written before the fragment fields, in the same order as the read.
   */
  override fun u(writer: Q5.g_2, customScalarAdapters: M5.j_2, value: CartFragment) {
    writer.K0("__typename")
    M5.c_2.a.u(writer, customScalarAdapters, value.__typename)

    // Write the fragment fields into the same object
    CartAdapter.write(writer, customScalarAdapters, value.cartCommon)
  }
}
