package app.graphql.adapters

import app.domain.enums.PriceType
import app.graphql.OptionValue3
import app.input.InputAdapters
import app.network.json.JsonReader
import app.network.json.JsonWriter
import app.network.request.ExecutionContext
import app.network.request.ResponseAdapter
import app.network.request.doubleAdapter
import app.network.request.intAdapter
import app.network.request.nullable
import app.network.request.stringAdapter
import app.network.request.read
import app.network.request.write

/**
 * Maps one value of a cart item option. All seven fields are optional and stay null when absent.
 */
object CartItemOptionValueAdapter : ResponseAdapter<OptionValue3> {
  /**
   * Positions 0..6 match the branches in read(). Reorder both together, or values land in the
   * wrong variables.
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
    customScalarAdapters: ExecutionContext,
    `value`: OptionValue3
  ) {
    writer.name("option_type_id")
    intAdapter.write(writer, customScalarAdapters, value.optionTypeId)
    writer.name("price")
    doubleAdapter.write(writer, customScalarAdapters, value.price)
    writer.name("price_type")
    // price_type is an enum decoded by the shared InputAdapters.priceTypeAdapter, and it is the
    // only field wrapped in nullable().
    nullable(InputAdapters.priceTypeAdapter).write(
        writer,
        customScalarAdapters, value.priceType
    )
    writer.name("sku")
    stringAdapter.write(writer, customScalarAdapters, value.sku)
    // final_price is kept separately from price. Both are stored as received, and nothing here
    // derives one from the other.
    writer.name("final_price")
    doubleAdapter.write(writer, customScalarAdapters, value.finalPrice)
    writer.name("sort_order")
    intAdapter.write(writer, customScalarAdapters, value.sortOrder)
    writer.name("title")
    stringAdapter.write(writer, customScalarAdapters, value.title)
  }

  override fun `read`(reader: JsonReader, customScalarAdapters: ExecutionContext): OptionValue3 {
    var optionTypeId: Int? = null
    var price: Double? = null
    var priceType: PriceType? = null
    var sku: String? = null
    var finalPrice: Double? = null
    var sortOrder: Int? = null
    var title: String? = null
    // The first index outside 0..6 returns the result. Keys seen twice keep their last value.
    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> {
          optionTypeId = intAdapter.read(reader, customScalarAdapters)
        }
        1 -> {
          price = doubleAdapter.read(reader, customScalarAdapters)
        }
        2 -> {
          priceType = nullable(InputAdapters.priceTypeAdapter).read(
              reader,
              customScalarAdapters
          )
        }
        3 -> {
          sku = stringAdapter.read(reader, customScalarAdapters)
        }
        4 -> {
          finalPrice = doubleAdapter.read(reader, customScalarAdapters)
        }
        5 -> {
          sortOrder = intAdapter.read(reader, customScalarAdapters)
        }
        6 -> {
          title = stringAdapter.read(reader, customScalarAdapters)
        }
        else -> {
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
