package app.graphql.adapters

import M5.a_2
import M5.c_2
import M5.j_2
import Q5.f_2
import Q5.g_2
import android.support.v4.media.session.b_2
import app.cart.graphql.ProductAdapter3
import app.graphql.SaveForLater

/**
 * Reads __typename first, then reads the shared product fields of the same object into
 * productListItemCommon.
 */
object TypenamedDataAdapter : a_2<SaveForLater> {
    val RESPONSE_NAMES = listOf("__typename")
    override fun y(
        reader: f_2,
        customScalarAdapters: j_2
    ): SaveForLater {
        var _typename: String? = null
        run {
            // begin: _typename
            loop@ while (true) {
                // Only __typename is matched here. Any other field ends the loop, and those fields
                // are left for ProductAdapter3 to read.
                when (reader.B0(RESPONSE_NAMES)) {
                    0 -> _typename = c_2.a.y(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // end: _typename
        }
        // The fragment fields are read again from the start of the object
        reader.C0()
        val productListItemCommon = ProductAdapter3.readProduct(reader, customScalarAdapters)
        return SaveForLater(
            _typename ?: b_2.z(reader, "__typename"),
            productListItemCommon
        )
    }

    override fun u(
        writer: g_2,
        customScalarAdapters: j_2,
        value: SaveForLater
    ) {
        writer.K0("__typename")
        c_2.a.u(writer, customScalarAdapters, value.typename)
        val productListItemCommon = value.productListItemCommon
        ProductAdapter3.write(writer, customScalarAdapters, productListItemCommon)
    }
}
