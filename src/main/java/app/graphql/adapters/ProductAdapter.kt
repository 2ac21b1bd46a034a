/*
 * Maps a CrossSellProduct to and from a JSON object of six keys: scalar id, name and sku; a
 * stock_status enum handled by InputAdapters.stockStatusAdapter; a nullable thumbnail object
 * handled by LinkAdapter6; and a required price_range object handled by MinimumPriceAdapter3. Keys
 * are written in FIELD_NAMES order and read by index in any order.
 */
package app.graphql.adapters

import app.domain.enums.StockStatus
import app.graphql.CrossSellProduct
import app.graphql.PriceRange5
import app.graphql.Thumbnail2
import app.input.InputAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.nullable
import app.network.json.missingField
object ProductAdapter : Adapter<CrossSellProduct> {
  /**
   * Positions here are the indexes that fromJson switches on, so inserting a key in the middle
   * shifts every later case; for example, price_range is index 5.
   */
  private val FIELD_NAMES = arrayListOf(
      "id", "name", "sku", "stock_status", "thumbnail", "price_range")

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      value: CrossSellProduct) {
    writer.name("id")
    IntAdapter.nullable().toJson(writer, customScalarAdapters, value.id)
    writer.name("name")
    StringAdapter.nullable().toJson(writer, customScalarAdapters, value.name)
    writer.name("sku")
    StringAdapter.nullable().toJson(writer, customScalarAdapters, value.sku)
    writer.name("stock_status")
    InputAdapters.stockStatusAdapter.nullable().toJson(writer, customScalarAdapters, value.stockStatus)
    // The thumbnail chain, ObjectAdapter with false inside nullable, is the same on write and
    // read, so a null thumbnail round-trips as JSON null.
    writer.name("thumbnail")
    ObjectAdapter(LinkAdapter6, false).nullable().toJson(writer, customScalarAdapters,
        value.thumbnail)
    writer.name("price_range")
    // The price_range object is opened and closed here around MinimumPriceAdapter3.write. read, by
    // contrast, goes through ObjectAdapter(MinimumPriceAdapter3, false).
    writer.beginObject()
    MinimumPriceAdapter3.toJson(writer, customScalarAdapters, value.priceRange)
    writer.endObject()
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CrossSellProduct {
    var id: Int? = null
    var name: String? = null
    var sku: String? = null
    var stockStatus: StockStatus? = null
    var thumbnail: Thumbnail2? = null
    var priceRange: PriceRange5? = null
    // stock_status and thumbnail are read through nullable, so a JSON null there leaves the
    // variable null.
    loop@ while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        0 -> id = IntAdapter.fromJson(reader, customScalarAdapters)
        1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
        2 -> sku = StringAdapter.fromJson(reader, customScalarAdapters)
        3 -> stockStatus =
            InputAdapters.stockStatusAdapter.nullable().fromJson(reader, customScalarAdapters)
        4 -> thumbnail =
            ObjectAdapter(LinkAdapter6, false).nullable().fromJson(reader, customScalarAdapters)
        5 -> priceRange =
            ObjectAdapter(MinimumPriceAdapter3, false).fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // priceRange is the only value checked before construction: a missing price_range goes to
    // missingField with the reader and the key, while the other five may stay null.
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
