package app.graphql.adapters

import M5.a_2
import M5.c_2
import M5.j_2
import Q5.f_2
import Q5.g_2
import android.support.v4.media.session.b_2
import app.cart.graphql.CartAdapter
import app.graphql.Cart2

object UnionTypenameAdapter : a_2<Cart2> {
    val KEYS = listOf(
        "__typename"
    )

    /**
     * The fragment's fields are written into the same object right after __typename.
     */
    override fun u(writer: g_2, customScalarAdapters: j_2, value: Cart2) {
        writer.K0("__typename")
        c_2.a.u(writer, customScalarAdapters, value.typename)
        CartAdapter.toJson(writer, customScalarAdapters, value.cartCommon)
    }

    override fun y(reader: f_2, customScalarAdapters: j_2): Cart2 {
        var typename: String? = null
        while (true) {
            // This pass keeps only __typename; cartCommon comes from the second pass below.
            when (reader.B0(KEYS)) {
                0 -> typename = c_2.a.y(reader, customScalarAdapters)
                else -> break
            }
        }

        // Read the same object again for the fragment fields
        reader.C0()
        // The __typename check runs only after this read, so a fragment failure surfaces before a
        // missing __typename does.
        val fragment = CartAdapter.fromJson(reader, customScalarAdapters)
        return Cart2(
            typename = typename ?: b_2.z(reader, "__typename"),
            cartCommon = fragment
        )
    }
}
