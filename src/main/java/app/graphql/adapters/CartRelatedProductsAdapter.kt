package app.graphql.adapters

import app.graphql.CartRelatedProducts
import app.graphql.CartRelatedProductsData

object CartRelatedProductsAdapter : M5.a_2<CartRelatedProductsData> {
    @JvmField
    val RESPONSE_NAMES = listOf("cartRelatedProducts")

    /**
     * Reads only "cartRelatedProducts". FeedAdapter handles the nested object.
     */
    override fun y(reader: Q5.f_2, customScalarAdapters: M5.j_2): CartRelatedProductsData {
        var cartRelatedProducts: CartRelatedProducts? = null

        while (true) {
            when (reader.B0(RESPONSE_NAMES)) {
                0 -> cartRelatedProducts =
                    M5.c_2.b(C2.r_2(FeedAdapter, false)).y(reader, customScalarAdapters)
                else -> break
            }
        }
        // If the key is absent, cartRelatedProducts stays null and the wrapper is still built.
        return CartRelatedProductsData(cartRelatedProducts)
    }

    override fun u(
        writer: Q5.g_2,
        customScalarAdapters: M5.j_2,
        value: CartRelatedProductsData
    ) {
        writer.K0("cartRelatedProducts")
        // Uses the same adapter chain as y, so reading and writing stay symmetric.
        M5.c_2.b(C2.r_2(FeedAdapter, false)).u(writer, customScalarAdapters, value.cartRelatedProducts)
    }

}
