/*
 * Maps a ProductOptionValue to and from a JSON object of seven keys: integer option_type_id and
 * sort_order, decimal price and final_price, a price_type enum handled by
 * InputAdapters.priceTypeAdapter, and string sku and title. Every key goes through a nullable
 * adapter on both sides, so each key can be JSON null and each read matches its write.
 */
package app.graphql.adapters

import app.domain.enums.PriceType
import app.graphql.ProductOptionValue
import app.input.InputAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.nullable
object ProductOptionAdapter : Adapter<ProductOptionValue> {
  /**
   * A name's position in this list is the index fromJson switches on: option_type_id is 0,
   * final_price is 4 and title is 6. Reordering this list without changing the when cases would
   * send keys to the wrong cases.
   */
  private val FIELD_NAMES = arrayListOf(
      "option_type_id", "price", "price_type", "sku", "final_price", "sort_order", "title")

  /**
   * Keys are written in the same order as FIELD_NAMES, and a null value is written as JSON null
   * rather than the key being left out.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      value: ProductOptionValue) {
    writer.name("option_type_id")
    IntAdapter.nullable().toJson(writer, customScalarAdapters, value.optionTypeId)
    writer.name("price")
    DoubleAdapter.nullable().toJson(writer, customScalarAdapters, value.price)
    writer.name("price_type")
    InputAdapters.priceTypeAdapter.nullable().toJson(writer, customScalarAdapters, value.priceType)
    writer.name("sku")
    StringAdapter.nullable().toJson(writer, customScalarAdapters, value.sku)
    writer.name("final_price")
    DoubleAdapter.nullable().toJson(writer, customScalarAdapters, value.finalPrice)
    writer.name("sort_order")
    IntAdapter.nullable().toJson(writer, customScalarAdapters, value.sortOrder)
    writer.name("title")
    StringAdapter.nullable().toJson(writer, customScalarAdapters, value.title)
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ProductOptionValue {
    var optionTypeId: Int? = null
    var price: Double? = null
    var priceType: PriceType? = null
    var sku: String? = null
    var finalPrice: Double? = null
    var sortOrder: Int? = null
    var title: String? = null
    // An absent key leaves its variable null, and a key seen twice keeps the later value; the loop
    // stops on the first index outside 0 to 6.
    loop@ while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        0 -> optionTypeId = IntAdapter.nullable().fromJson(reader, customScalarAdapters)
        1 -> price = DoubleAdapter.nullable().fromJson(reader, customScalarAdapters)
        2 -> priceType =
            InputAdapters.priceTypeAdapter.nullable().fromJson(reader, customScalarAdapters)
        3 -> sku = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
        4 -> finalPrice = DoubleAdapter.nullable().fromJson(reader, customScalarAdapters)
        5 -> sortOrder = IntAdapter.nullable().fromJson(reader, customScalarAdapters)
        6 -> title = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    return ProductOptionValue(
        optionTypeId = optionTypeId,
        price = price,
        priceType = priceType,
        sku = sku,
        finalPrice = finalPrice,
        sortOrder = sortOrder,
        title = title
    )
  }
}
