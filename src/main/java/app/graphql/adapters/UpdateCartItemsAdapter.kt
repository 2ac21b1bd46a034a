package app.graphql.adapters

import C2.r_2
import M5.a_2
import M5.c_2
import M5.j_2
import Q5.f_2
import Q5.g_2
import app.graphql.UpdateCartItems
import app.graphql.UpdateCartItemsData

/**
 * Holds the single updateCartItems field. Its contents are written and read through CartAdapter5
 * with the same r_2 wrapping on both sides.
 */
object UpdateCartItemsAdapter  : a_2<UpdateCartItemsData> {
    val FIELD_NAMES = listOf("updateCartItems")



    override fun u(writer: g_2, customScalarAdapters: j_2, value: UpdateCartItemsData) {
        val data = value
        writer.K0("updateCartItems")
        c_2.b(r_2(CartAdapter5, false)).u(writer, customScalarAdapters, data.updateCartItems)

    }
    override fun y(reader: f_2, customScalarAdapters: j_2): UpdateCartItemsData {
        var updateCartItems: UpdateCartItems? = null

        while(true)
        {
            var updateCartItemsIdentifier=0
            when (reader.B0(FIELD_NAMES)) {
                updateCartItemsIdentifier -> { // updateCartItems
                    updateCartItems = c_2.b(r_2(CartAdapter5, false)).y(reader, customScalarAdapters);
                }

                else -> {
                    // updateCartItems is null when the key is absent. Any result other than 0 ends
                    // reading.
                    return UpdateCartItemsData(updateCartItems)
                }
            }
        }
    }

}
