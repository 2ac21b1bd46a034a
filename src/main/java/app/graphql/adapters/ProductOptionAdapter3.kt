package app.graphql.adapters

import app.domain.enums.PriceType
import app.graphql.OptionValue2
import app.input.InputAdapters

object ProductOptionAdapter3 : M5.a_2<OptionValue2> {

  override fun y(reader: Q5.f_2, customScalarAdapters: M5.j_2): OptionValue2 {
    var optionTypeId: Int? = null
    var price: Double? = null
    var priceType: PriceType? = null
    var sku: String? = null
    var finalPrice: Double? = null
    var sortOrder: Int? = null
    var title: String? = null
    while (true) {
      when (reader.B0(RESPONSE_NAMES)) {
        // option_type_id and sort_order are read as Int, while price and final_price are read as
        // Double.
        0 -> optionTypeId = M5.c_2.h.y(reader, customScalarAdapters)
        1 -> price = M5.c_2.g.y(reader, customScalarAdapters)
        // price_type goes through InputAdapters.enumAdapterC, not the enumAdapterB used for
        // currency in PriceAmountAdapter3.
        2 -> priceType = M5.c_2.b(InputAdapters.enumAdapterC).y(reader,
            customScalarAdapters)
        3 -> sku = M5.c_2.f.y(reader, customScalarAdapters)
        4 -> finalPrice = M5.c_2.g.y(reader, customScalarAdapters)
        5 -> sortOrder = M5.c_2.h.y(reader, customScalarAdapters)
        6 -> title = M5.c_2.f.y(reader, customScalarAdapters)
        else -> break
      }
    }

    // Any of the seven fields may be null. price and finalPrice are stored as read, and no
    // relation between them is enforced.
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

  override fun u(writer: Q5.g_2, customScalarAdapters: M5.j_2,
      value: OptionValue2) {
    // Write order matches RESPONSE_NAMES and read branches 0 to 6.
    writer.K0("option_type_id")
    M5.c_2.h.u(writer, customScalarAdapters, value.optionTypeId)
    writer.K0("price")
    M5.c_2.g.u(writer, customScalarAdapters, value.price)
    writer.K0("price_type")
    M5.c_2.b(InputAdapters.enumAdapterC).u(writer, customScalarAdapters, value.priceType)
    writer.K0("sku")
    M5.c_2.f.u(writer, customScalarAdapters, value.sku)
    writer.K0("final_price")
    M5.c_2.g.u(writer, customScalarAdapters, value.finalPrice)
    writer.K0("sort_order")
    M5.c_2.h.u(writer, customScalarAdapters, value.sortOrder)
    writer.K0("title")
    M5.c_2.f.u(writer, customScalarAdapters, value.title)
  }

  val RESPONSE_NAMES = listOf("option_type_id", "price", "price_type", "sku", "final_price",
      "sort_order", "title")
}
