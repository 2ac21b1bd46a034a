/*
 * Maps CustomerNotifications, four nullable on/off settings, to and from a JSON object. fromJson
 * matches each key by its index in RESPONSE_KEYS, keeps the last value seen for it, and leaves
 * missing keys null, so an empty object yields all four as null. No field is required, so nothing
 * here calls missingField. toJson always writes all four keys in list order, writing JSON null for
 * unset flags.
 */
package app.graphql.adapters

import app.graphql.CustomerNotifications
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
@Suppress("NAME_SHADOWING", "UNCHECKED_CAST")
object NotificationPreferencesAdapter : Adapter<CustomerNotifications> {
  /**
   * Indices 0 to 3 map to the four branches in fromJson, in this order.
   */
  val RESPONSE_KEYS = listOf(
    "order_notify",
    "announcements_notify",
    "rewards_expiry_notify",
    "feedback_response_notify"
  )

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CustomerNotifications) {
    writer.name("order_notify")
    // The model's property names keep the JSON key spelling, while fromJson's locals are
    // camel-cased and renamed only in the constructor call.
    NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.order_notify)

    writer.name("announcements_notify")
    NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.announcements_notify)

    writer.name("rewards_expiry_notify")
    NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.rewards_expiry_notify)

    writer.name("feedback_response_notify")
    NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.feedback_response_notify)
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CustomerNotifications {
    // null here means the key was either absent or explicitly null; the two cases are not told
    // apart.
    var orderNotify: Boolean? = null
    var announcementsNotify: Boolean? = null
    var rewardsExpiryNotify: Boolean? = null
    var feedbackResponseNotify: Boolean? = null
    while (true) {
      when (reader.selectName(RESPONSE_KEYS)) {
        0 -> orderNotify = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        1 -> announcementsNotify = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        2 -> rewardsExpiryNotify = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        3 -> feedbackResponseNotify = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Named arguments bind each camel-case local to its snake-case property, so reordering these
    // lines does not change the result.
    return CustomerNotifications(
      order_notify = orderNotify,
      announcements_notify = announcementsNotify,
      rewards_expiry_notify = rewardsExpiryNotify,
      feedback_response_notify = feedbackResponseNotify
    )
  }
}
