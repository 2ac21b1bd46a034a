package app.graphql.adapters

import M5.a_2
import M5.c_2
import M5.j_2
import Q5.f_2
import Q5.g_2
import app.graphql.Discount7

/**
 * Both fields are optional numbers, and either may come back null.
 */
object DiscountAdapter4 : a_2<Discount7> {
    val FIELD_NAMES = listOf("amount_off", "percent_off")
    override fun u(writer: g_2, customScalarAdapters: j_2, value: Discount7) {
        val data = value
        writer.K0("amount_off")
        c_2.g.u(writer,customScalarAdapters,data.amountOff)

        writer.K0("percent_off")
        c_2.g.u(writer,customScalarAdapters,data.percentOff)
    }


    override fun y(reader: f_2, customScalarAdapters: j_2): Discount7 {
        var amountOff : Double? = null
        var percentOff : Double?= null


        while(true)
        {
            // 0 and 1 follow the order of FIELD_NAMES, so the two must be changed together.
            val amountOffLine = 0
            val percentOffLine = 1

            when (reader.B0(FIELD_NAMES)) {

                amountOffLine -> { // amount_off
                    amountOff = c_2.g.y(reader, customScalarAdapters)
                }

                percentOffLine -> { // percent_off
                    percentOff = c_2.g.y(reader, customScalarAdapters)
                }

                else -> {
                    // Any result other than 0 or 1 ends the loop. A repeated key keeps its last
                    // value.
                    return Discount7(amountOff,percentOff)
                }

            }
        }

    }

}
