package app.graphql.adapters

import app.graphql.ProductsData3
import app.graphql.ProductsData4
import com.apollographql.apollo3.api.json.JsonReader as JsonReader2
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters as ExecutionContext
import com.apollographql.apollo3.api.ObjectAdapter as NullableAdapter
import com.apollographql.apollo3.api.Adapter as ResponseAdapter
import com.apollographql.apollo3.api.optional
import com.apollographql.apollo3.api.nullable
/**
 * Wraps one optional "products" key. A missing or null key leaves products null, and no field is
 * required.
 */
object ProductsAdapter2 : ResponseAdapter<ProductsData3> {
  val FIELD_NAMES = listOf<String>("products")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: ExecutionContext,
    value: ProductsData3,
  ) {
    writer.name("products")
    NullableAdapter(ItemsAdapter4, false).nullable().toJson(writer,
            customScalarAdapters, value.products)
  }

  override fun fromJson(reader: JsonReader2, customScalarAdapters: ExecutionContext): ProductsData3 {
    var products: ProductsData4? = null
    // Any key other than "products" ends the loop.
    while(true) {
      when (reader.selectName(FIELD_NAMES)) {
        0 -> products=
                NullableAdapter(ItemsAdapter4, false).nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return ProductsData3(
        products = products
    )
  }
}
