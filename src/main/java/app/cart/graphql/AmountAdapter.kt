package app.cart.graphql

import app.input.InputAdapters
import app.domain.enums.Currency

object AmountAdapter : M5.a_2<FinalPrice2> {
    override fun y(reader: Q5.f_2, customScalarAdapters: M5.j_2): FinalPrice2 {
        var __currency: Currency? = null
        var __value: Double? = null
        while (true) {
            // Each index is a position in names, and any other result ends the object.
            when (reader.B0(names)) {
                0 -> __currency = M5.c_2.b(InputAdapters.enumAdapterB).y(reader, customScalarAdapters)
                1 -> __value = M5.c_2.g.y(reader, customScalarAdapters)
                else -> break
            }
        }

        // No field is required here, so a missing field simply stays null.
        return FinalPrice2(
            currency = __currency,
            value = __value,
        )
    }

    override fun u(writer: Q5.g_2, customScalarAdapters: M5.j_2, value: FinalPrice2) {
        writer.K0("currency")
        M5.c_2.b(InputAdapters.enumAdapterB).u(writer, customScalarAdapters, value.currency)
        writer.K0("value")
        M5.c_2.g.u(writer, customScalarAdapters, value.value)
    }

    /**
     * The when branches in y read by position in this list, so reordering it changes which field
     * each index fills.
     */
    @JvmField
    val names = listOf(
        "currency",
        "value",
    )
}
