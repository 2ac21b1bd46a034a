package app.graphql.adapters

import C2.r_2
import M5.a_2
import M5.c_2
import M5.j_2
import Q5.f_2
import Q5.g_2
import app.graphql.FinalPrice13
import app.graphql.PriceTier

object CartItemPriceAdapter : a_2<PriceTier> {
    val RESPONSE_NAMES = listOf("quantity", "final_price")

    override fun y(reader: f_2, customScalarAdapters: j_2): PriceTier {
        // quantity is a Double, so a fractional tier quantity such as 2.5 is kept.
        var quantity: Double? = null
        var finalPrice: FinalPrice13? = null
        loop@ while (true) {
            when (reader.B0(RESPONSE_NAMES)) {
                0 -> quantity = c_2.g.y(reader, customScalarAdapters)
                // final_price is a nested object read by MoneyAdapter8. u wraps it the same way so
                // the two directions stay in step.
                1 ->
                    finalPrice =
                        c_2.b(r_2(MoneyAdapter8, false))
                            .y(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        return PriceTier(
            quantity = quantity,
            finalPrice = finalPrice,
        )
    }

    override fun u(writer: g_2, customScalarAdapters: j_2, value: PriceTier) {
        writer.K0("quantity")
        c_2.g.u(writer, customScalarAdapters, value.quantity)
        writer.K0("final_price")
        c_2.b(r_2(MoneyAdapter8, false)).u(writer, customScalarAdapters, value.finalPrice)
    }
}
