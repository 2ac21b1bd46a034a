package app.graphql.adapters

import app.domain.enums.StockStatus
import app.graphql.CrossSellProduct
import app.graphql.PriceRange5
import app.graphql.Thumbnail2
import app.input.InputAdapters
import app.network.NullableAdapter
import app.network.json.JsonReader2
import app.network.json.JsonWriter
import app.network.request.Adapters
import app.network.request.ExecutionContext
import app.network.request.ResponseAdapter
import com.apollographql.apollo3.api.nullable
import app.network.request.read
import app.network.request.write
import app.network.json.missingField

/**
 * Maps CrossSellProduct. price_range is handled differently from every other field: the others may
 * be absent and then stay null.
 */
object ProductAdapter : ResponseAdapter<CrossSellProduct> {
  private val FIELD_NAMES = arrayListOf(
      "id", "name", "sku", "stock_status", "thumbnail", "price_range")

  override fun toJson(writer: JsonWriter, customScalarAdapters: ExecutionContext,
      value: CrossSellProduct) {
    writer.name("id")
    Adapters.intAdapter.write(writer, customScalarAdapters, value.id)
    writer.name("name")
    Adapters.stringAdapter.write(writer, customScalarAdapters, value.name)
    writer.name("sku")
    Adapters.stringAdapter.write(writer, customScalarAdapters, value.sku)
    writer.name("stock_status")
    Adapters.nullable(InputAdapters.enumAdapterD).write(writer, customScalarAdapters, value.stockStatus)
    writer.name("thumbnail")
    Adapters.nullable(NullableAdapter(LinkAdapter6, false)).write(writer, customScalarAdapters,
        value.thumbnail)
    writer.name("price_range")
    // The price_range object is opened and closed here around MinimumPriceAdapter3.write. read, by
    // contrast, goes through NullableAdapter(MinimumPriceAdapter3, false).
    writer.beginObject()
    MinimumPriceAdapter3.write(writer, customScalarAdapters, value.priceRange)
    writer.endObject()
  }

  override fun fromJson(reader: JsonReader2, customScalarAdapters: ExecutionContext): CrossSellProduct {
    var id: Int? = null
    var name: String? = null
    var sku: String? = null
    var stockStatus: StockStatus? = null
    var thumbnail: Thumbnail2? = null
    var priceRange: PriceRange5? = null
    loop@ while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        0 -> id = Adapters.intAdapter.read(reader, customScalarAdapters)
        1 -> name = Adapters.stringAdapter.read(reader, customScalarAdapters)
        2 -> sku = Adapters.stringAdapter.read(reader, customScalarAdapters)
        3 -> stockStatus =
            Adapters.nullable(InputAdapters.enumAdapterD).read(reader, customScalarAdapters)
        4 -> thumbnail =
            Adapters.nullable(NullableAdapter(LinkAdapter6, false)).read(reader, customScalarAdapters)
        // Unlike thumbnail, this is not wrapped in Adapters.nullable.
        5 -> priceRange =
            NullableAdapter(MinimumPriceAdapter3, false).read(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    return CrossSellProduct(
        id = id,
        name = name,
        sku = sku,
        stockStatus = stockStatus,
        thumbnail = thumbnail,
        priceRange = priceRange ?: missingField(reader, "price_range")
    )
  }
}
