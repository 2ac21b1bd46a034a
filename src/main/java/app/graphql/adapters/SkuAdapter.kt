/*
 * Maps a cart item product's single sku key to CartItemProduct and back.
 */
package app.graphql.adapters

import app.graphql.CartItemProduct
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.NullableStringAdapter
object SkuAdapter: Adapter<CartItemProduct> {

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CartItemProduct {

        var __sku: String? = null

        while (true) {
            when (reader.selectName(RESPONSE_KEYS)) {
                // A JSON null or an absent sku both leave sku null, and no other key is stored.
                0 -> __sku = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return CartItemProduct(sku = __sku)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CartItemProduct) {
        // toJson always writes the sku key, emitting null when the property is null.
        writer.name("sku")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.sku)
    }


    val RESPONSE_KEYS = listOf("sku" )

}
