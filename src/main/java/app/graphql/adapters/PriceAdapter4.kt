package app.graphql.adapters

import app.graphql.ProductPrices
import app.graphql.Price3
import app.network.adapter.ObjectAdapter
import app.network.json.JsonReader2
import app.network.json.JsonWriter
import app.network.request.ExecutionContext
import app.network.request.ResponseAdapter
import kotlin.collections.listOf as toSingletonList
import app.network.request.read
import app.network.request.write
import kotlin.collections.listOf
import app.network.json.missingField
object PriceAdapter4 : ResponseAdapter<ProductPrices> {
  val RESPONSE_NAMES = listOf("price")

  override fun toJson(writer: JsonWriter, customScalarAdapters: ExecutionContext, value: ProductPrices) {
    writer.name("price")
    // The braces are opened and closed here because AmountAdapter2 writes only the fields of the
    // nested price object.
    writer.beginObject()
    AmountAdapter2.write(writer, customScalarAdapters, value.price)
    writer.endObject()
  }

  override fun fromJson(reader: JsonReader2, customScalarAdapters: ExecutionContext): ProductPrices {
    var price: Price3? = null
    while (reader.selectName(RESPONSE_NAMES) == 0) {
      price = ObjectAdapter(AmountAdapter2, false).read(reader, customScalarAdapters)
    }
    // price is required. If the key never appears, b_2.z is called with "price" instead of passing
    // null.
    return ProductPrices(
      price = price ?: missingField(reader, "price"),
    )
  }
}
