/*
 * Converts an object holding one optional products field between JSON and ProductsData3, handing
 * the nested object to ItemsAdapter4 in both directions.
 */
package app.graphql.adapters

import app.graphql.ProductsData3
import app.graphql.ProductsData4
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.optional
import com.apollographql.apollo3.api.nullable
object ProductsAdapter2 : Adapter<ProductsData3> {
  /**
   * With a single key, selectName yields 0 only for products; any other result stops the reading
   * loop.
   */
  val FIELD_NAMES = listOf<String>("products")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: ProductsData3,
  ) {
    writer.name("products")
    ObjectAdapter(ItemsAdapter4, false).nullable().toJson(writer,
            customScalarAdapters, value.products)
  }

  /**
   * Reads from inside an already opened object. If products never appears, or holds JSON null, the
   * result holds null; a repeated key keeps its last value.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProductsData3 {
    var products: ProductsData4? = null
    while(true) {
      when (reader.selectName(FIELD_NAMES)) {
        0 -> products=
                ObjectAdapter(ItemsAdapter4, false).nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return ProductsData3(
        products = products
    )
  }
}
