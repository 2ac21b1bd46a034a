package app.cart.graphql

object CartNotificationAdapter : M5.a_2<Notification2> {
  val RESPONSE_KEYS: List<String> = listOf(
      "cart_notification_text",
      "cart_notification"
  )

  override fun y(reader: Q5.f_2, customScalarAdapters: M5.j_2): Notification2 {
    var cartNotificationText: String? = null
    var cartNotification: Boolean? = null
    // A key that never appears leaves its variable null instead of failing, so both Notification2
    // values may be null.
    while (true) {
      when (reader.B0(RESPONSE_KEYS)) {
        0 -> cartNotificationText = M5.c_2.f.y(reader, customScalarAdapters)
        1 -> cartNotification = M5.c_2.i.y(reader, customScalarAdapters)
        else -> break
      }
    }
    return Notification2(
      cartNotificationText = cartNotificationText,
      cartNotification = cartNotification
    )
  }

  override fun u(writer: Q5.g_2, customScalarAdapters: M5.j_2, value: Notification2) {
    // The write order matches RESPONSE_KEYS, with text before the flag.
    writer.K0("cart_notification_text")
    M5.c_2.f.u(writer, customScalarAdapters, value.cartNotificationText)
    writer.K0("cart_notification")
    M5.c_2.i.u(writer, customScalarAdapters, value.cartNotification)
  }
}
