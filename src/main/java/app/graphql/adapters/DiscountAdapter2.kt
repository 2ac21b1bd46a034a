package app.graphql.adapters

import app.graphql.DiscountValues

object DiscountAdapter2 : M5.a_2<DiscountValues> {
    val RESPONSE_NAMES: List<String> = listOf("amount_off", "percent_off")


    /**
     * Both discounts are optional: either, both or neither may be set. The first result other than
     * 0 or 1 returns the pair.
     */
    override fun y(reader: Q5.f_2, customScalarAdapters: M5.j_2): DiscountValues {
        var amountOff: Double? = null
        var percentOff: Double? = null
        while (true) {
            when (reader.B0(RESPONSE_NAMES)) {
                0 -> amountOff = M5.c_2.g.y(reader, customScalarAdapters)
                1 -> percentOff = M5.c_2.g.y(reader, customScalarAdapters)
                else -> return DiscountValues(amountOff, percentOff)
            }
        }
    }

    /**
     * Both keys are always written, even when only one discount is set.
     */
    override fun u(writer: Q5.g_2, customScalarAdapters: M5.j_2, value: DiscountValues) {
        writer.K0("amount_off")
        M5.c_2.g.u(writer, customScalarAdapters, value.amountOff)
        writer.K0("percent_off")
        M5.c_2.g.u(writer, customScalarAdapters, value.percentOff)
    }

}
