package app.graphql.adapters

import app.graphql.Amount2
import app.graphql.Discount

object AmountAdapter : M5.a_2<Discount> {
    val RESPONSE_NAMES: List<String> = listOf("amount")


    override fun y(reader: Q5.f_2, customScalarAdapters: M5.j_2): Discount {
        var amount: Amount2? = null
        while (true) {
            when (reader.B0(RESPONSE_NAMES)) {
                0 -> amount = C2.r_2(DoubleValueAdapter, false).y(reader, customScalarAdapters)
                else -> {
                    // This is checked only when the loop ends, so amount is the single required
                    // field and may arrive at any point.
                    if (amount == null) {
                        android.support.v4.media.session.b_2.z(reader, "amount")
                    }
                    return Discount(amount)
                }
            }
        }
    }

    override fun u(writer: Q5.g_2, customScalarAdapters: M5.j_2, value: Discount) {
        // The key is written before the nested value, matching how y reads it.
        writer.K0("amount")
        // The amount is written as a nested object
        writer.h()
        DoubleValueAdapter.u(writer, customScalarAdapters, value.amount)
        writer.d()
    }

}
