package app.graphql.adapters

import app.graphql.Product
import app.graphql.ProductItem
import app.network.json.JsonReader2
import app.network.json.JsonWriter
import app.network.request.Adapters
import app.network.request.ExecutionContext
import app.network.request.ObjectAdapter
import app.network.request.ResponseAdapter
import android.support.v4.media.session.ReaderErrors

/**
 * Reads a cart item holding a required id and an optional product.
 */
object CartItemProductAdapter : ResponseAdapter<ProductItem> {
  val RESPONSE_KEYS =
      listOf(
          "id",
          "product"
      )

  override fun value(reader: JsonReader2, customScalarAdapters: ExecutionContext): ProductItem {
    var id: String? = null
    var product: Product? = null

    while (true) {
      when (reader.selectName(RESPONSE_KEYS)) {
        // id uses the non-nullable StringAdapter. If the key never appears, missingField below
        // stops construction.
        0 -> id = Adapters.StringAdapter.value(reader, customScalarAdapters)
        // A missing or null product leaves product null without failing the item.
        1 ->
            product =
                Adapters.Nullable(ObjectAdapter(ProductAdapter8, true))
                    .value(reader, customScalarAdapters)
        else -> break
      }
    }

    return ProductItem(
        id = id ?: ReaderErrors.missingField(reader, "id"),
        product = product
    )
  }

  override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: ExecutionContext,
      value: ProductItem
  ) {
    writer.name("id")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.id)

    writer.name("product")
    Adapters.Nullable(ObjectAdapter(ProductAdapter8, true))
        .toJson(writer, customScalarAdapters, value.product)
  }
}
