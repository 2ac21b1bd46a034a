/*
 * Reads and writes OptionValue through seven keys, each paired with an adapter from c_2. The Int
 * properties optionTypeId and sortOrder share c_2.h, the Double properties price and finalPrice
 * share c_2.g, and the String properties sku and title share c_2.f. priceType goes through c_2.b
 * wrapped around InputAdapters.enumAdapterC. u handles every key in KEYS order, and y fills locals
 * from the index B0 returns, then builds OptionValue when the loop ends.
 */
package app.graphql.adapters

import M5.a_2
import M5.c_2
import M5.j_2
import Q5.f_2
import Q5.g_2
import app.domain.enums.PriceType
import app.graphql.OptionValue
import app.input.InputAdapters

object ProductOptionAdapter2 : a_2<OptionValue> {
    /**
     * The when branches in y number these keys 0 to 6 in this order, so a new key must go at an
     * index that matches its branch.
     */
    val KEYS = listOf(
        "option_type_id",
        "price",
        "price_type",
        "sku",
        "final_price",
        "sort_order",
        "title"
    )

    /**
     * Each property must use the same c_2 member here as in y, for example c_2.g for both price
     * and finalPrice, or the two directions stop matching.
     */
    override fun u(writer: g_2, customScalarAdapters: j_2, value: OptionValue) {
        writer.K0("option_type_id")
        c_2.h.u(writer, customScalarAdapters, value.optionTypeId)
        writer.K0("price")
        c_2.g.u(writer, customScalarAdapters, value.price)
        writer.K0("price_type")
        c_2.b(InputAdapters.enumAdapterC).u(writer, customScalarAdapters, value.priceType)
        writer.K0("sku")
        c_2.f.u(writer, customScalarAdapters, value.sku)
        writer.K0("final_price")
        c_2.g.u(writer, customScalarAdapters, value.finalPrice)
        writer.K0("sort_order")
        c_2.h.u(writer, customScalarAdapters, value.sortOrder)
        writer.K0("title")
        c_2.f.u(writer, customScalarAdapters, value.title)
    }

    override fun y(reader: f_2, customScalarAdapters: j_2): OptionValue {
        var optionTypeId: Int? = null
        var price: Double? = null
        var priceType: PriceType? = null
        var sku: String? = null
        var finalPrice: Double? = null
        var sortOrder: Int? = null
        var title: String? = null
        while (true) {
            when (reader.B0(KEYS)) {
                0 -> optionTypeId = c_2.h.y(reader, customScalarAdapters)
                1 -> price = c_2.g.y(reader, customScalarAdapters)
                2 -> priceType = c_2.b(InputAdapters.enumAdapterC).y(reader, customScalarAdapters)
                3 -> sku = c_2.f.y(reader, customScalarAdapters)
                4 -> finalPrice = c_2.g.y(reader, customScalarAdapters)
                5 -> sortOrder = c_2.h.y(reader, customScalarAdapters)
                6 -> title = c_2.f.y(reader, customScalarAdapters)
                else -> break
            }
        }

        // No field is checked for presence, so any missing key leaves that property null.
        return OptionValue(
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
