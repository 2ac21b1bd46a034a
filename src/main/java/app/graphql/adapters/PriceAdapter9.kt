package app.graphql.adapters

import M5.a_2
import M5.c_2
import M5.j_2
import Q5.f_2
import Q5.g_2
import app.domain.enums.Currency
import app.graphql.FinalPrice12
import app.input.InputAdapters

/**
 * A price is a value plus a currency. currency goes through InputAdapters.currencyAdapter wrapped
 * by c_2.b on both the write and read side.
 */
object PriceAdapter9  : a_2<FinalPrice12> {
    val FIELD_NAMES = listOf("value", "currency")

    override fun u(writer: g_2, customScalarAdapters: j_2, value: FinalPrice12) {
        val data = value
        writer.K0("value")
        c_2.g.u(writer,customScalarAdapters,data.value)

        writer.K0("currency")
        c_2.b(InputAdapters.currencyAdapter).u(writer,customScalarAdapters,data.currency)

    }


    override fun y(reader: f_2, customScalarAdapters: j_2): FinalPrice12 {
        var value : Double ? = null
        var currency: Currency? = null


        while(true)
        {
            val valueLine = 0
            val currencyLine = 1

            when (reader.B0(FIELD_NAMES)) {
                valueLine -> { // value
                    value = c_2.g.y(reader, customScalarAdapters)
                }

                currencyLine -> { // currency
                    currency = c_2.b(InputAdapters.currencyAdapter).y(reader, customScalarAdapters);
                }

                else -> {
                    // FinalPrice12 takes currency first, which reverses the FIELD_NAMES order. A
                    // key that never arrives leaves its argument null.
                    return FinalPrice12(
                        currency,
                        value
                        )

                    }

                }

            }

    }

}
