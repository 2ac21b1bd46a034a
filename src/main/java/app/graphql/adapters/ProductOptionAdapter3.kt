/*
 * Maps one product option value, with type id, price, price type, sku, final price, sort order and
 * title, between JSON and OptionValue2, and all fields are nullable. Ints, doubles and strings use
 * Apollo's built-in nullable adapters, and the enum uses a project adapter wrapped in nullable().
 * fromJson accepts keys in any order and builds the object after the loop. toJson writes all seven
 * keys in list order, nulls included, into an object the caller opens.
 */
package app.graphql.adapters

import app.domain.enums.PriceType
import app.graphql.OptionValue2
import app.input.InputAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ProductOptionAdapter3 : Adapter<OptionValue2> {

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OptionValue2 {
    var optionTypeId: Int? = null
    var price: Double? = null
    var priceType: PriceType? = null
    var sku: String? = null
    var finalPrice: Double? = null
    var sortOrder: Int? = null
    var title: String? = null
    while (true) {
      // Indices 0 to 6 follow RESPONSE_NAMES. For {"sort_order": 2, "title": "Size"}, the result
      // has sortOrder 2 and title "Size", with the other five fields null.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> optionTypeId = NullableIntAdapter.fromJson(reader, customScalarAdapters)
        1 -> price = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
        // price_type goes through InputAdapters.priceTypeAdapter, not the enumAdapterB used for
        // currency in PriceAmountAdapter3.
        2 -> priceType = InputAdapters.priceTypeAdapter.nullable().fromJson(reader,
            customScalarAdapters)
        3 -> sku = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        // final_price is read on its own and is not derived here from price or price_type. Both
        // values come straight from the response.
        4 -> finalPrice = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
        5 -> sortOrder = NullableIntAdapter.fromJson(reader, customScalarAdapters)
        6 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    return OptionValue2(
      optionTypeId = optionTypeId,
      price = price,
      priceType = priceType,
      sku = sku,
      finalPrice = finalPrice,
      sortOrder = sortOrder,
      title = title,
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      value: OptionValue2) {
    writer.name("option_type_id")
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.optionTypeId)
    writer.name("price")
    NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.price)
    writer.name("price_type")
    InputAdapters.priceTypeAdapter.nullable().toJson(writer, customScalarAdapters, value.priceType)
    writer.name("sku")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.sku)
    writer.name("final_price")
    NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.finalPrice)
    writer.name("sort_order")
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.sortOrder)
    writer.name("title")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
  }

  /**
   * Both fromJson's branch indices and the names toJson writes depend on this order and spelling.
   */
  val RESPONSE_NAMES = listOf("option_type_id", "price", "price_type", "sku", "final_price",
      "sort_order", "title")
}
