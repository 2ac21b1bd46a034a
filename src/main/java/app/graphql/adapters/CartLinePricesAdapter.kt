package app.graphql.adapters

import app.graphql.FinalPrice6
import app.graphql.PriceTier3
import C2.r_2
import M5.a_2
import M5.c_2
import M5.j_2
import Q5.f_2
import Q5.g_2

/**
 * Reads and writes a PriceTier3. final_price is nested through MoneyAdapter2 into FinalPrice6.
 */
object CartLinePricesAdapter : a_2<PriceTier3> {
    val RESPONSE_NAMES = listOf("quantity", "final_price")
    override fun y(reader: f_2, customScalarAdapters: j_2): PriceTier3 {
        var _quantity: Double? = null
        var _finalPrice: FinalPrice6? = null
        while (true) {
            // Branch numbers are indexes into RESPONSE_NAMES, so the list and the branches must
            // change together. Any other result ends the loop.
            when (reader.B0(RESPONSE_NAMES)) {
                0 -> _quantity = c_2.g.y(reader, customScalarAdapters)
                1 -> _finalPrice = c_2.b(r_2(MoneyAdapter2, false)).y(reader, customScalarAdapters)
                else -> break
            }
        }
        // Keys that never appeared stay null here, and a repeated key keeps the last value read.
        return PriceTier3(
                quantity = _quantity, finalPrice = _finalPrice
        )
    }

    override fun u(writer: g_2, customScalarAdapters: j_2, value: PriceTier3) {
        writer.K0("quantity")
        c_2.g.u(writer, customScalarAdapters, value.quantity)
        writer.K0("final_price")
        c_2.b(r_2(MoneyAdapter2, false)).u(writer, customScalarAdapters, value.finalPrice)
    }
}
