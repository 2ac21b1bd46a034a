package app.cart.graphql

import M5.a_2
import M5.c_2
import M5.j_2
import Q5.f_2
import Q5.g_2

object CartNotificationAdapter2 : a_2<Notification3> {
    private val notificationNames = listOf("cart_notification_text", "cart_notification")

    /**
     * Both fields are optional, and a repeated name keeps the last value read.
     */
    override fun y(reader: f_2, customScalarAdapters: j_2): Notification3 {
        var text: String? = null
        var show: Boolean? = null
        
        while (true) {
            when (reader.B0(notificationNames)) {
                0 -> { text = c_2.f.y(reader, customScalarAdapters) }
                1 -> { show = c_2.i.y(reader, customScalarAdapters) }
                else -> break
            }
        }
        return Notification3(text, show)
    }

    override fun u(writer: g_2, customScalarAdapters: j_2, value: Notification3) {
        // Both keys are always written, in the same order as notificationNames.
        writer.K0("cart_notification_text")
        c_2.f.u(writer, customScalarAdapters, value.cartNotificationText)
        writer.K0("cart_notification")
        c_2.i.u(writer, customScalarAdapters, value.cartNotification)
    }
}
