package app.graphql.adapters

import app.graphql.FinalPrice2
import app.graphql.PriceTier2
import C2.r_2
import M5.a_2
import M5.c_2
import M5.j_2
import Q5.f_2
import Q5.g_2

/**
 * This has the same layout as CartLinePricesAdapter, except final_price goes through
 * PriceAdapter10 into FinalPrice2.
 */
object CartItemPricesAdapter : a_2<PriceTier2> {
    val RESPONSE_NAMES = listOf("quantity", "final_price")
    override fun y(reader: f_2, customScalarAdapters: j_2): PriceTier2 {
        var _quantity: Double? = null
        var _finalPrice: FinalPrice2? = null
        while (true) {
            // Branch numbers are indexes into RESPONSE_NAMES. An unmatched result ends the loop,
            // and absent keys leave their property null.
            when (reader.B0(RESPONSE_NAMES)) {
                0 -> _quantity = c_2.g.y(reader, customScalarAdapters)
                1 -> _finalPrice = c_2.b(r_2(PriceAdapter10, false)).y(reader, customScalarAdapters)
                else -> break
            }
        }
        return PriceTier2(
                quantity = _quantity, finalPrice = _finalPrice
        )
    }

    override fun u(writer: g_2, customScalarAdapters: j_2, value: PriceTier2) {
        writer.K0("quantity")
        c_2.g.u(writer, customScalarAdapters, value.quantity)
        writer.K0("final_price")
        c_2.b(r_2(PriceAdapter10, false)).u(writer, customScalarAdapters, value.finalPrice)
    }
}
