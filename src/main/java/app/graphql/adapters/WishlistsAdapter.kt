package app.graphql.adapters

import C2.r_2
import M5.a_2
import M5.c_2
import M5.j_2
import Q5.f_2
import Q5.g_2
import android.support.v4.media.session.b_2
import app.graphql.CartSummary
import app.graphql.CustomerWishlists

object WishlistsAdapter : a_2<CustomerWishlists> {
    val NAMES = listOf("wishlists")
    override fun u(writer: g_2, customScalarAdapters: j_2, value: CustomerWishlists) {
        writer.K0("wishlists")
        // The list itself must be present, but its entries may be null, as List<CartSummary?> in y
        // allows.
        c_2.a(c_2.b(r_2(CartSummaryAdapter, false))).H(writer, customScalarAdapters, value.wishlists)
    }

    @Suppress("UNCHECKED_CAST")
    override fun y(reader: f_2, customScalarAdapters: j_2): CustomerWishlists {
        var wishlists: List<CartSummary?>? = null
        while (true) {
            when (reader.B0(NAMES)) {
                // A second wishlists key replaces the earlier list rather than merging with it.
                0 -> wishlists =
                    c_2.a(c_2.b(r_2(CartSummaryAdapter, false))).y(reader, customScalarAdapters)
                else -> break
            }
        }
        // "wishlists" is required
        if (wishlists == null) {
            b_2.z(reader, "wishlists")
            throw NullPointerException()
        }
        return CustomerWishlists(wishlists)
    }
}
