package app.graphql.adapters

import C2.r_2
import M5.a_2
import M5.c_2
import M5.j_2
import Q5.f_2
import Q5.g_2
import app.graphql.AddSimpleProductsToCartData
import app.graphql.AddSimpleProductsToCartData2

/**
 * Holds the single addSimpleProductsToCart field. It is written and read through CartDataAdapter2,
 * and both sides must keep the same r_2 wrapping.
 */
object AddSimpleProductsAdapter : a_2<AddSimpleProductsToCartData2> {
    val FIELD_NAMES = listOf("addSimpleProductsToCart")


    override fun u(writer: g_2, customScalarAdapters: j_2, value: AddSimpleProductsToCartData2) {
        val data = value
        writer.K0("addSimpleProductsToCart")
        c_2.b(r_2(CartDataAdapter2, false)).u(writer, customScalarAdapters, data.addSimpleProductsToCart)
    }

    override fun y(reader: f_2, customScalarAdapters: j_2): AddSimpleProductsToCartData2 {
        var addSimpleProductsToCart: AddSimpleProductsToCartData? = null

        while(true)
        {
            var getSimpleProductsToCartIdentifier=0
            when (reader.B0(FIELD_NAMES)) {
                getSimpleProductsToCartIdentifier -> { // addSimpleProductsToCart
                        addSimpleProductsToCart = c_2.b(r_2(CartDataAdapter2, false)).y(reader, customScalarAdapters);
                }

                else -> {
                    // addSimpleProductsToCart is null when the key never appears. A repeated key
                    // keeps the last value.
                    return AddSimpleProductsToCartData2(addSimpleProductsToCart)
                }
            }
        }
    }
}
