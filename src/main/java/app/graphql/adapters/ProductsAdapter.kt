package app.graphql.adapters

import app.graphql.Products
import app.graphql.ProductsData
import app.network.adapters.NullableAdapter
import app.network.json.JsonReader
import app.network.json.JsonWriter
import app.network.request.ExecutionContext
import app.network.request.ResponseAdapter
import app.network.request.nullable
import kotlin.collections.listOf as toSingletonList
import app.network.request.read
import app.network.request.write
import kotlin.collections.listOf
/**
 * Wraps the single products field and hands its object to ItemsAdapter6.
 */
object ProductsAdapter: ResponseAdapter<ProductsData> {

    private val RESPONSE_NAMES = listOf("products")

    override fun fromJson(reader: JsonReader, customScalarAdapters: ExecutionContext): ProductsData {
      var products: Products? = null
      // A missing products key leaves the result null. A duplicated key keeps the last value read.
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        products = nullable(NullableAdapter(ItemsAdapter6, false)).read(reader, customScalarAdapters)
      }
      return ProductsData(
        products = products
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: ExecutionContext, value: ProductsData) {
      writer.name("products")
      nullable(NullableAdapter(ItemsAdapter6, false)).write(writer, customScalarAdapters,
          value.products)
    }
  }
