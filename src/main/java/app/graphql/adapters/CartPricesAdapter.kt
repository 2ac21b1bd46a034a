package app.graphql.adapters

import app.graphql.PricedItem
import app.graphql.ProductPrices
import app.network.json.JsonReader
import app.network.json.JsonWriter
import app.network.request.ExecutionContext
import app.network.request.ResponseAdapter
import app.network.request.idAdapter
import app.network.request.missingField
import app.network.request.nullable
import app.network.request.obj
import app.network.request.read
import app.network.request.write

/**
 * id is the one required field here; prices may be missing or null.
 */
object CartPricesAdapter : ResponseAdapter<PricedItem> {
  val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "prices"
  )

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: ExecutionContext,
    `value`: PricedItem
  ) {
    writer.name("id")
    idAdapter.write(writer, customScalarAdapters, value.id)
    writer.name("prices")
    nullable(
      PriceAdapter4.obj()
    ).write(writer, customScalarAdapters, value.prices)
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: ExecutionContext):
      PricedItem {
      var id: String? = null
      var prices: ProductPrices? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = idAdapter.read(reader, customScalarAdapters)
          1 -> prices = nullable(
            PriceAdapter4.obj()
          ).read(reader, customScalarAdapters)
          else -> {
            // If the object ends without an id, the result comes from missingField(reader, "id")
            // rather than a PricedItem with a null id.
            return PricedItem(
              id = id ?: missingField(reader, "id"),
              prices = prices
            )
          }
        }
      }
    }
}
