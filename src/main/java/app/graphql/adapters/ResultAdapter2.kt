package app.graphql.adapters

import app.graphql.StockNotificationAlert

object ResultAdapter2 : M5.a_2<StockNotificationAlert> {
    /**
     * Index 0 is status, a Boolean, and index 1 is message. The branch numbers in y depend on this
     * order.
     */
    val RESPONSE_NAMES = listOf("status", "message")

    /**
     * Both fields are optional, so a missing key leaves null in StockNotificationAlert.
     */
    override fun y(reader: Q5.f_2, customScalarAdapters: M5.j_2): StockNotificationAlert {
        var status: Boolean? = null
        var message: String? = null

        while (true) {
            when (reader.B0(RESPONSE_NAMES)) {
                0 -> status = M5.c_2.i.y(reader, customScalarAdapters)
                1 -> message = M5.c_2.f.y(reader, customScalarAdapters)
                else -> return StockNotificationAlert(
                    status = status,
                    message = message
                )
            }
        }
    }

    override fun u(writer: Q5.g_2, customScalarAdapters: M5.j_2, value: StockNotificationAlert) {
        writer.K0("status")
        M5.c_2.i.u(writer, customScalarAdapters, value.status)
        writer.K0("message")
        M5.c_2.f.u(writer, customScalarAdapters, value.message)
    }
}
