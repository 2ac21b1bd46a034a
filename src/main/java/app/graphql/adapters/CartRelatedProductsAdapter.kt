/*
 * Maps the response object with the key cartRelatedProducts to CartRelatedProductsData, reading
 * and writing the nested object through FeedAdapter. The JSON key and the Kotlin property share
 * the name, and toJson always writes the key, with JSON null when the value is null.
 */
package app.graphql.adapters

import app.graphql.CartRelatedProducts
import app.graphql.CartRelatedProductsData
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object CartRelatedProductsAdapter : Adapter<CartRelatedProductsData> {
    @JvmField
    val RESPONSE_NAMES = listOf("cartRelatedProducts")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CartRelatedProductsData {
        var cartRelatedProducts: CartRelatedProducts? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // ObjectAdapter opens and closes the nested object around FeedAdapter, and
                // nullable() lets a JSON null through as a null CartRelatedProducts without
                // entering the object.
                0 -> cartRelatedProducts =
                    ObjectAdapter(FeedAdapter, false).nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return CartRelatedProductsData(cartRelatedProducts)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: CartRelatedProductsData
    ) {
        writer.name("cartRelatedProducts")
        ObjectAdapter(FeedAdapter, false).nullable().toJson(writer, customScalarAdapters, value.cartRelatedProducts)
    }

}
