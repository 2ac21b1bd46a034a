/*
 * Converts one option value of a cart item between its JSON form and OptionValue3, with all seven
 * fields optional. toJson writes the keys in RESPONSE_NAMES order. fromJson collects whatever keys
 * the reader offers into local variables and builds the object once selectName stops matching. The
 * when branches are keyed by index into RESPONSE_NAMES, so that list and the branch numbers must
 * stay in step. Both directions wrap every field adapter in nullable(), so a JSON null and an
 * absent key both end up as a null property.
 */
package app.graphql.adapters

import app.domain.enums.PriceType
import app.graphql.OptionValue3
import app.input.InputAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.nullable
object CartItemOptionValueAdapter : Adapter<OptionValue3> {
  /**
   * Index order matters: position 0 is option_type_id, 2 is price_type and 6 is title, and
   * fromJson's when branches rely on exactly these positions.
   */
  val RESPONSE_NAMES: List<String> =
      listOf(
          "option_type_id",
          "price",
          "price_type",
          "sku",
          "final_price",
          "sort_order",
          "title"
      )

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: OptionValue3
  ) {
    writer.name("option_type_id")
    IntAdapter.nullable().toJson(writer, customScalarAdapters, value.optionTypeId)
    writer.name("price")
    DoubleAdapter.nullable().toJson(writer, customScalarAdapters, value.price)
    writer.name("price_type")
    // price_type is an enum decoded by the shared InputAdapters.priceTypeAdapter, and like the
    // other fields it is wrapped in ().nullable().
    InputAdapters.priceTypeAdapter.nullable().toJson(
        writer,
        customScalarAdapters, value.priceType
    )
    writer.name("sku")
    StringAdapter.nullable().toJson(writer, customScalarAdapters, value.sku)
    writer.name("final_price")
    DoubleAdapter.nullable().toJson(writer, customScalarAdapters, value.finalPrice)
    writer.name("sort_order")
    IntAdapter.nullable().toJson(writer, customScalarAdapters, value.sortOrder)
    writer.name("title")
    StringAdapter.nullable().toJson(writer, customScalarAdapters, value.title)
  }

  /**
   * Fields may arrive in any order. A key seen twice keeps its last value, and a key never seen
   * stays null. Only the object's fields are consumed here; the enclosing braces are left to the
   * caller.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OptionValue3 {
    var optionTypeId: Int? = null
    var price: Double? = null
    var priceType: PriceType? = null
    var sku: String? = null
    var finalPrice: Double? = null
    var sortOrder: Int? = null
    var title: String? = null
    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> {
          optionTypeId = IntAdapter.nullable().fromJson(reader, customScalarAdapters)
        }
        1 -> {
          price = DoubleAdapter.nullable().fromJson(reader, customScalarAdapters)
        }
        2 -> {
          priceType = InputAdapters.priceTypeAdapter.nullable().fromJson(
              reader,
              customScalarAdapters
          )
        }
        3 -> {
          sku = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
        }
        4 -> {
          finalPrice = DoubleAdapter.nullable().fromJson(reader, customScalarAdapters)
        }
        5 -> {
          sortOrder = IntAdapter.nullable().fromJson(reader, customScalarAdapters)
        }
        6 -> {
          title = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
        }
        else -> {
          // Reached when selectName yields no index from RESPONSE_NAMES. No field is required, so
          // partial data is accepted.
          return OptionValue3(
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
    }
  }
}
