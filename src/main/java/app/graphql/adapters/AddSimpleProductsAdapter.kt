/*
 * Converts the addSimpleProductsToCart wrapper to and from JSON by naming that one key and handing
 * its nested object to CartDataAdapter2, with ObjectAdapter opening and closing the inner object
 * and nullable() letting the key carry JSON null.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.AddSimpleProductsToCartData
import app.graphql.AddSimpleProductsToCartData2
import com.apollographql.apollo3.api.nullable

/**
 * Holds the single addSimpleProductsToCart field. It is written and read through CartDataAdapter2,
 * and both sides must keep the same ObjectAdapter wrapping.
 */
object AddSimpleProductsAdapter : Adapter<AddSimpleProductsToCartData2> {
    val FIELD_NAMES = listOf("addSimpleProductsToCart")


    /**
     * Writes only the key and its value, with no braces of its own, so the writer must already be
     * inside an open object, as it is when ObjectAdapter calls this.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AddSimpleProductsToCartData2) {
        val data = value
        writer.name("addSimpleProductsToCart")
        ObjectAdapter(CartDataAdapter2, false).nullable().toJson(writer, customScalarAdapters, data.addSimpleProductsToCart)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AddSimpleProductsToCartData2 {
        var addSimpleProductsToCart: AddSimpleProductsToCartData? = null

        while(true)
        {
            var getSimpleProductsToCartIdentifier=0
            // selectName gives the key's position in FIELD_NAMES, here only 0. Once no known key
            // is left, the result matches no branch and else returns. A missing key therefore
            // leaves the field null, and a repeated key keeps its last value.
            when (reader.selectName(FIELD_NAMES)) {
                getSimpleProductsToCartIdentifier -> { // addSimpleProductsToCart
                        addSimpleProductsToCart = ObjectAdapter(CartDataAdapter2, false).nullable().fromJson(reader, customScalarAdapters);
                }

                else -> {
                    return AddSimpleProductsToCartData2(addSimpleProductsToCart)
                }
            }
        }
    }
}
