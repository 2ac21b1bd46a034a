package app.graphql.adapters

import app.cart.graphql.CartAdapter2
import app.graphql.CartSummary2

object TypenameAdapter2 : M5.a_2<CartSummary2> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun y(reader: Q5.f_2, customScalarAdapters: M5.j_2): CartSummary2 {
        var typename: String? = null

        while (true) {
            // Any index other than 0 breaks out of the loop instead of returning, so the fragment
            // read below always runs.
            when (reader.B0(RESPONSE_NAMES)) {
                0 -> typename = M5.c_2.a.y(reader, customScalarAdapters)
                else -> break
            }
        }

        // Read the same object again for the fragment fields
        reader.C0()
        // This runs before the __typename check, so b_2.z is reached only after CartAdapter2.read
        // returns.
        val checkoutCartCommon = CartAdapter2.read(reader, customScalarAdapters)
        return CartSummary2(
            typename = typename ?: android.support.v4.media.session.b_2.z(reader, "__typename"),
            checkOutCartCommon = checkoutCartCommon
        )
    }

    override fun u(writer: Q5.g_2, customScalarAdapters: M5.j_2, value: CartSummary2) {
        writer.K0("__typename")
        M5.c_2.a.u(writer, customScalarAdapters, value.typename)
        // The fragment fields are written into the same object after __typename, under no key of
        // their own.
        CartAdapter2.write(writer, customScalarAdapters, value.checkOutCartCommon)
    }
}
