package app.graphql.adapters

import app.graphql.Products
import app.graphql.ProductsData
import com.apollographql.apollo3.api.ObjectAdapter as NullableAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters as ExecutionContext
import com.apollographql.apollo3.api.Adapter as ResponseAdapter
import kotlin.collections.listOf as toSingletonList
import com.apollographql.apollo3.api.nullable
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
        products = NullableAdapter(ItemsAdapter6, false).nullable().fromJson(reader, customScalarAdapters)
      }
      return ProductsData(
        products = products
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: ExecutionContext, value: ProductsData) {
      writer.name("products")
      NullableAdapter(ItemsAdapter6, false).nullable().toJson(writer, customScalarAdapters,
          value.products)
    }
  }
