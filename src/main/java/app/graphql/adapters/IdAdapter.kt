package app.graphql.adapters

import app.graphql.Wishlist2
import M5.a_2
import M5.c_2
import M5.j_2
import Q5.f_2
import Q5.g_2

/**
 * The response key is id, but it fills Wishlist2.wishlistId. Renaming either side means keeping
 * the other in step.
 */
object IdAdapter: a_2<Wishlist2> {

    override fun y(reader: f_2, customScalarAdapters: j_2): Wishlist2 {

        var __id: String? = null

        while (true) {
            when (reader.B0(RESPONSE_KEYS)) {
                0 -> __id = c_2.f.y(reader, customScalarAdapters)
                else -> break
            }
        }

        return Wishlist2(
            wishlistId = __id
        )
    }

    override fun u(writer: g_2, customScalarAdapters: j_2, value: Wishlist2) {
        writer.K0("id")
        c_2.f.u(writer, customScalarAdapters, value.wishlistId)
    }

    val RESPONSE_KEYS = listOf("id")
}
