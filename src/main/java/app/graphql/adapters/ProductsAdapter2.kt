package app.graphql.adapters

import app.graphql.ProductsData3
import app.graphql.ProductsData4
import app.network.json.JsonReader2
import app.network.json.JsonWriter
import app.network.request.Adapters
import app.network.request.ExecutionContext
import app.network.request.NullableAdapter
import app.network.request.ResponseAdapter

/**
 * Wraps one optional "products" key. A missing or null key leaves products null, and no field is
 * required.
 */
object ProductsAdapter2 : ResponseAdapter<ProductsData3> {
  val FIELD_NAMES = listOf<String>("products")

  override fun write(
    writer: JsonWriter,
    customScalarAdapters: ExecutionContext,
    value: ProductsData3,
  ) {
    writer.name("products")
    Adapters.optional(NullableAdapter(ItemsAdapter4, false)).write(writer,
            customScalarAdapters, value.products)
  }

  override fun read(reader: JsonReader2, customScalarAdapters: ExecutionContext): ProductsData3 {
    var products: ProductsData4? = null
    // Any key other than "products" ends the loop.
    while(true) {
      when (reader.selectName(FIELD_NAMES)) {
        0 -> products=
                Adapters.optional(NullableAdapter(ItemsAdapter4, false)).read(reader, customScalarAdapters)
        else -> break
      }
    }
    return ProductsData3(
        products = products
    )
  }
}
