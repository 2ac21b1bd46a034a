package app.graphql.adapters

import android.support.v4.media.session.b_2
import app.graphql.Cart3
import app.graphql.ReorderItemsResult
import app.graphql.UserInputError

object CartResponseAdapter2 : M5.a_2<ReorderItemsResult> {
    @JvmField
    val RESPONSE_NAMES = listOf("cart", "userInputErrors")

    /**
     * Branch 0 is "cart" and branch 1 is "userInputErrors", following the order of RESPONSE_NAMES.
     */
    override fun y(reader: Q5.f_2, customScalarAdapters: M5.j_2): ReorderItemsResult {
        var cart: Cart3? = null
        var userInputErrors: List<UserInputError?>? = null
        while (true) {
            when (reader.B0(RESPONSE_NAMES)) {
                0 -> cart = C2.r_2(ItemsV2Adapter, false).y(reader, customScalarAdapters)
                1 -> userInputErrors = M5.c_2.a(
                    M5.c_2.b(C2.r_2(GraphQlErrorAdapter, false))
                ).y(reader, customScalarAdapters)
                else -> break
            }
        }

        // Both fields are required; a missing one is reported against the reader
        return ReorderItemsResult(
            cart = cart ?: b_2.z(reader, "cart"),
            userInputErrors = userInputErrors ?: b_2.z(reader, "userInputErrors")
        )
    }

    override fun u(writer: Q5.g_2, customScalarAdapters: M5.j_2, value: ReorderItemsResult) {
        writer.K0("cart")
        // The cart object is written inline between begin and end of the object
        writer.h()
        // This calls ItemsV2Adapter directly rather than through the C2.r_2 wrapper used in y, so
        // the h()/d() pair around it must stay.
        ItemsV2Adapter.u(writer, customScalarAdapters, value.cart)
        writer.d()
        writer.K0("userInputErrors")
        // Uses the same adapter chain as y, so the list and its elements keep the same shape in
        // both directions.
        M5.c_2.a(M5.c_2.b(C2.r_2(GraphQlErrorAdapter, false))).H(
            writer, customScalarAdapters, value.userInputErrors
        )
    }
}
