package app.graphql.adapters

import M5.a_2
import M5.c_2
import M5.j_2
import Q5.f_2
import Q5.g_2
import app.graphql.CreateEmptyCartData

/**
 * Top-level data of createEmptyCart. The result is a single optional String rather than an object.
 */
object CreateEmptyCartMutationAdapter : a_2<CreateEmptyCartData> {
    val RESPONSE_NAMES = listOf("createEmptyCart")

    override fun y(
        reader: f_2,
        customScalarAdapters: j_2
    ): CreateEmptyCartData {
        var createEmptyCart: String? = null

        while (true) {
            when (reader.B0(RESPONSE_NAMES)) {
                // Stays null when the field is absent, so callers must handle a missing result.
                0 -> createEmptyCart = c_2.f.y(
                    reader,
                    customScalarAdapters
                )
                else -> break
            }
        }

        return CreateEmptyCartData(
            createEmptyCart = createEmptyCart
        )
    }

    override fun u(
        writer: g_2,
        customScalarAdapters: j_2,
        value: CreateEmptyCartData
    ) {
        writer.K0("createEmptyCart")
        c_2.f.u(writer, customScalarAdapters, value.createEmptyCart)
    }
}
