package app.cart.graphql

import app.domain.enums.Currency
import app.input.InputAdapters

object ValueAmountAdapter : M5.a_2<GrandTotal3> {
    override fun y(reader: Q5.f_2, customScalarAdapters: M5.j_2): GrandTotal3 {
        var __value: Double? = null
        var __currency: Currency? = null
        while (true) {
            when (reader.B0(names)) {
                // Index 0 is value here, because names lists value before currency.
                0 -> __value = M5.c_2.g.y(reader, customScalarAdapters)
                1 -> __currency = M5.c_2.b(InputAdapters.enumAdapterB).y(reader, customScalarAdapters)
                else -> break
            }
        }

        return GrandTotal3(
            value = __value,
            currency = __currency,
        )
    }

    override fun u(writer: Q5.g_2, customScalarAdapters: M5.j_2, value: GrandTotal3) {
        writer.K0("value")
        M5.c_2.g.u(writer, customScalarAdapters, value.value)
        writer.K0("currency")
        M5.c_2.b(InputAdapters.enumAdapterB).u(writer, customScalarAdapters, value.currency)
    }

    /**
     * The when branches in y read by position in this list, so its order must match theirs.
     */
    @JvmField
    val names = listOf(
        "value",
        "currency",
    )
}
