package app.graphql.adapters

import app.graphql.ExpectedDelivery

object LabelDateAdapter : M5.a_2<ExpectedDelivery> {
    val RESPONSE_NAMES: List<String> = listOf("label", "date")


    /**
     * Both fields are optional. The first result other than 0 or 1 returns, leaving any unmatched
     * field null.
     */
    override fun y(reader: Q5.f_2, customScalarAdapters: M5.j_2): ExpectedDelivery {
        var label: String? = null
        var date: String? = null
        while (true) {
            when (reader.B0(RESPONSE_NAMES)) {
                0 -> label = M5.c_2.f.y(reader, customScalarAdapters)
                1 -> date = M5.c_2.f.y(reader, customScalarAdapters)
                else -> return ExpectedDelivery(label, date)
            }
        }
    }

    /**
     * Both keys are always written, in RESPONSE_NAMES order.
     */
    override fun u(writer: Q5.g_2, customScalarAdapters: M5.j_2, value: ExpectedDelivery) {
        writer.K0("label")
        M5.c_2.f.u(writer, customScalarAdapters, value.label)
        writer.K0("date")
        M5.c_2.f.u(writer, customScalarAdapters, value.date)
    }

}
