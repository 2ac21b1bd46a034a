package app.graphql.adapters

import com.apollographql.apollo3.api.ObjectAdapter as r_2
import com.apollographql.apollo3.api.Adapter as a_2
import com.apollographql.apollo3.api.CustomScalarAdapters as j_2
import com.apollographql.apollo3.api.json.JsonReader as f_2
import com.apollographql.apollo3.api.json.JsonWriter as g_2
import app.graphql.AddSimpleProductsToCartData
import app.graphql.AddSimpleProductsToCartData2
import com.apollographql.apollo3.api.nullable

/**
 * Holds the single addSimpleProductsToCart field. It is written and read through CartDataAdapter2,
 * and both sides must keep the same r_2 wrapping.
 */
object AddSimpleProductsAdapter : a_2<AddSimpleProductsToCartData2> {
    val FIELD_NAMES = listOf("addSimpleProductsToCart")


    override fun toJson(writer: g_2, customScalarAdapters: j_2, value: AddSimpleProductsToCartData2) {
        val data = value
        writer.name("addSimpleProductsToCart")
        r_2(CartDataAdapter2, false).nullable().toJson(writer, customScalarAdapters, data.addSimpleProductsToCart)
    }

    override fun fromJson(reader: f_2, customScalarAdapters: j_2): AddSimpleProductsToCartData2 {
        var addSimpleProductsToCart: AddSimpleProductsToCartData? = null

        while(true)
        {
            var getSimpleProductsToCartIdentifier=0
            when (reader.selectName(FIELD_NAMES)) {
                getSimpleProductsToCartIdentifier -> { // addSimpleProductsToCart
                        addSimpleProductsToCart = r_2(CartDataAdapter2, false).nullable().fromJson(reader, customScalarAdapters);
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
