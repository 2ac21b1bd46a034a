/*
 * Maps the cart notification text and its on/off flag between JSON and Notification2, keeping the
 * snake_case names in both directions. Both fields are optional: an absent or null key leaves the
 * property null.
 */
package app.cart.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object CartNotificationAdapter : Adapter<Notification2> {
  /**
   * The positions match the when branches: cart_notification_text is 0 and cart_notification is 1.
   */
  val RESPONSE_KEYS: List<String> = listOf(
      "cart_notification_text",
      "cart_notification"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Notification2 {
    var cartNotificationText: String? = null
    var cartNotification: Boolean? = null
    // Reads the fields in whatever order they arrive, stopping once selectName gives an index
    // outside this list.
    while (true) {
      when (reader.selectName(RESPONSE_KEYS)) {
        0 -> cartNotificationText = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        1 -> cartNotification = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return Notification2(
      cart_notification_text = cartNotificationText,
      cart_notification = cartNotification
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Notification2) {
    // toJson always writes both names and writes a null value when a property is null.
    writer.name("cart_notification_text")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.cart_notification_text)
    writer.name("cart_notification")
    NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.cart_notification)
  }
}
