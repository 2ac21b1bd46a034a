package app.graphql.adapters

import app.graphql.ProductCart
import app.graphql.Products3
import app.network.request.Adapters
import app.network.request.ExecutionContext
import app.network.request.JsonReader2
import app.network.request.JsonWriter
import app.network.request.NullableAdapter
import app.network.request.ResponseAdapter

@Suppress("NAME_SHADOWING", "UNCHECKED_CAST")
object CartItemsFieldAdapter : ResponseAdapter<Products3> {
  val RESPONSE_KEYS = listOf(
    "items"
  )

  override fun write(writer: JsonWriter, customScalarAdapters: ExecutionContext, value: Products3) {
    writer.name("items")
    // Keep this nested chain identical to the one in read; both wrap ProductAdapter3 the same way.
    Adapters.notNull(Adapters.list(Adapters.notNull(NullableAdapter(ProductAdapter3, true)))).write(writer, customScalarAdapters, value.items)
  }

  override fun read(reader: JsonReader2, customScalarAdapters: ExecutionContext): Products3 {
    var items: List<ProductCart?>? = null
    while (true) {
      when (reader.selectName(RESPONSE_KEYS)) {
        0 -> items = Adapters.notNull(Adapters.list(Adapters.notNull(NullableAdapter(ProductAdapter3, true)))).read(reader, customScalarAdapters)
        else -> break
      }
    }
    // items stays null when the key is absent; this adapter has no required field.
    return Products3(
      items = items
    )
  }
}
