/*
 * Reads and writes the top-level products field of a query result. The object itself goes to
 * ItemsAdapter6 through ObjectAdapter, which adds the start and end of that object. The nullable
 * wrapper lets products be JSON null, giving ProductsData(products = null).
 */
package app.graphql.adapters

import app.graphql.Products
import app.graphql.ProductsData
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.nullable
object ProductsAdapter: Adapter<ProductsData> {

    private val RESPONSE_NAMES = listOf("products")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProductsData {
      var products: Products? = null
      // Loops while the next matched key is products (index 0), and when the object has no such
      // key, products stays null.
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        products = ObjectAdapter(ItemsAdapter6, false).nullable().fromJson(reader, customScalarAdapters)
      }
      return ProductsData(
        products = products
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProductsData) {
      writer.name("products")
      ObjectAdapter(ItemsAdapter6, false).nullable().toJson(writer, customScalarAdapters,
          value.products)
    }
  }
