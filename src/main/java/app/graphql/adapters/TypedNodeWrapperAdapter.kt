package app.graphql.adapters

import app.cart.graphql.CartAdapter
import app.graphql.CartData2

object TypedNodeWrapperAdapter : M5.a_2<CartData2> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")


    override fun y(reader: Q5.f_2, customScalarAdapters: M5.j_2): CartData2 {
        var __typename: String? = null
        while (true) {
            when (reader.B0(RESPONSE_NAMES)) {
                0 -> __typename = M5.c_2.a.y(reader, customScalarAdapters)
                else -> break
            }
        }
        // The cart fields are read from the same object
        reader.C0()
        val cartCommon = CartAdapter.read(reader,customScalarAdapters)
        // The __typename check runs after the cart read, so the cart fields are consumed even when
        // __typename is absent.
        if (__typename == null) {
            android.support.v4.media.session.b_2.z(reader, "__typename")
        }
        return CartData2(__typename, cartCommon)
    }

    override fun u(writer: Q5.g_2, customScalarAdapters: M5.j_2, value: CartData2) {
        // __typename is written first, then CartAdapter writes the cart fields.
        writer.K0("__typename")
        M5.c_2.a.u(writer, customScalarAdapters, value.typename)
        CartAdapter.fieldNames
        CartAdapter.write(writer,customScalarAdapters, value.cartCommon)
    }

}
