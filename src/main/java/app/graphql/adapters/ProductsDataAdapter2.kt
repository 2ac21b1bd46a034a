package app.graphql.adapters

import app.graphql.Products3
import app.graphql.ProductsData2
import app.network.json.JsonReader2
import app.network.json.JsonWriter
import app.network.request.Adapters
import app.network.request.ExecutionContext
import app.network.request.NullableAdapter
import app.network.request.ResponseAdapter
import com.apollographql.apollo3.api.nullable
import app.network.request.fromResponse
import app.network.request.toResponse

/**
 * Unwraps the "products" field and hands the nested object to CartItemsFieldAdapter.
 */
object ProductsDataAdapter2 : ResponseAdapter<ProductsData2> {
    val RESPONSE_NAMES = listOf("products")

    override fun fromJson(
        reader: JsonReader2,
        customScalarAdapters: ExecutionContext,
    ): ProductsData2 {
        var products: Products3? = null
        // The loop reads until selectName returns something other than 0. If the "products" key is
        // missing, products stays null.
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> products = Adapters.nullable(NullableAdapter(CartItemsFieldAdapter, false)).fromResponse(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        return ProductsData2(
            products = products
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: ExecutionContext,
        value: ProductsData2,
    ) {
        writer.name("products")
        Adapters.nullable(NullableAdapter(CartItemsFieldAdapter, false)).toResponse(writer, customScalarAdapters, value.products)
    }
}
