package app.graphql.adapters

import app.graphql.SetTip
import app.graphql.SetTipData

/**
 * Adapter for the setTip mutation data. Its one field is written and read through
 * StatusMessageAdapter4.
 */
object SetTipMutationAdapter : M5.a_2<SetTipData> {
    val responseKeys = listOf("setTip")

    override fun u(writer: Q5.g_2, customScalarAdapters: M5.j_2, value: SetTipData) {
        writer.K0("setTip")
        M5.c_2.b(C2.r_2(StatusMessageAdapter4, false)).u(writer, customScalarAdapters, value.setTip)
    }

    override fun y(reader: Q5.f_2, customScalarAdapters: M5.j_2): SetTipData {
        var setTip: SetTip? = null

        // Any result other than 0 ends the loop. If the key never appears, setTip stays null.
        loop@ while (true) {
            when (reader.B0(responseKeys)) {
                0 -> setTip = M5.c_2.b(C2.r_2(StatusMessageAdapter4, false)).y(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        return SetTipData(
            setTip = setTip
        )
    }
}
