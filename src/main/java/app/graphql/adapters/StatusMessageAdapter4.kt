package app.graphql.adapters

import app.graphql.SetTip

/**
 * Holds the status and message pair that SetTipMutationAdapter uses for setTip.
 */
object StatusMessageAdapter4 : M5.a_2<SetTip> {
    val responseKeys = arrayOf("status", "message").toList()

    override fun u(writer: Q5.g_2, customScalarAdapters: M5.j_2, value: SetTip) {
        writer.K0("status")
        M5.c_2.i.u(writer, customScalarAdapters, value.status)
        writer.K0("message")
        M5.c_2.f.u(writer, customScalarAdapters, value.message)
    }

    override fun y(reader: Q5.f_2, customScalarAdapters: M5.j_2): SetTip {
        var status: Boolean? = null
        var message: String? = null

        // Both fields are optional. A missing status stays null rather than false.
        loop@ while (true) {
            when (reader.B0(responseKeys)) {
                0 -> status = M5.c_2.i.y(reader, customScalarAdapters)
                1 -> message = M5.c_2.f.y(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        return SetTip(
            status = status,
            message = message
        )
    }
}
