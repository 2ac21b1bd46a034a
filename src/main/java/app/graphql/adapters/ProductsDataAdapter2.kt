/*
 * Wraps the top-level "products" key. Its object goes to CartItemsFieldAdapter, which yields
 * Products3, and the result is stored in ProductsData2. Both directions use the same single key,
 * and a missing or null value gives null.
 */
package app.graphql.adapters

import app.graphql.Products3
import app.graphql.ProductsData2
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.nullable
object ProductsDataAdapter2 : Adapter<ProductsData2> {
    val RESPONSE_NAMES = listOf("products")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): ProductsData2 {
        var products: Products3? = null
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // The nullable, unbuffered ObjectAdapter only enters the nested object when it is
                // not JSON null.
                0 -> products = ObjectAdapter(CartItemsFieldAdapter, false).nullable().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        return ProductsData2(
            products = products
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: ProductsData2,
    ) {
        writer.name("products")
        // A null products value is written as JSON null, so the key is always emitted.
        ObjectAdapter(CartItemsFieldAdapter, false).nullable().toJson(writer, customScalarAdapters, value.products)
    }
}
