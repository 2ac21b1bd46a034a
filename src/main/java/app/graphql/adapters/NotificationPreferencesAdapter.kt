package app.graphql.adapters

import app.graphql.CustomerNotifications
import app.network.request.Adapters
import app.network.request.ExecutionContext
import app.network.request.JsonReader2
import app.network.request.JsonWriter
import app.network.request.ResponseAdapter

@Suppress("NAME_SHADOWING", "UNCHECKED_CAST")
object NotificationPreferencesAdapter : ResponseAdapter<CustomerNotifications> {
  /**
   * read relies on this order: 0 is order_notify, 1 announcements_notify, 2 rewards_expiry_notify,
   * 3 feedback_response_notify.
   */
  val RESPONSE_KEYS = listOf(
    "order_notify",
    "announcements_notify",
    "rewards_expiry_notify",
    "feedback_response_notify"
  )

  /**
   * All four names are always written, whatever their values, so the output always carries the
   * full set of keys.
   */
  override fun write(writer: JsonWriter, customScalarAdapters: ExecutionContext, value: CustomerNotifications) {
    writer.name("order_notify")
    Adapters.nullableBoolean.write(writer, customScalarAdapters, value.orderNotify)

    writer.name("announcements_notify")
    Adapters.nullableBoolean.write(writer, customScalarAdapters, value.announcementsNotify)

    writer.name("rewards_expiry_notify")
    Adapters.nullableBoolean.write(writer, customScalarAdapters, value.rewardsExpiryNotify)

    writer.name("feedback_response_notify")
    Adapters.nullableBoolean.write(writer, customScalarAdapters, value.feedbackResponseNotify)
  }

  override fun read(reader: JsonReader2, customScalarAdapters: ExecutionContext): CustomerNotifications {
    var orderNotify: Boolean? = null
    var announcementsNotify: Boolean? = null
    var rewardsExpiryNotify: Boolean? = null
    var feedbackResponseNotify: Boolean? = null
    while (true) {
      when (reader.selectName(RESPONSE_KEYS)) {
        0 -> orderNotify = Adapters.nullableBoolean.read(reader, customScalarAdapters)
        1 -> announcementsNotify = Adapters.nullableBoolean.read(reader, customScalarAdapters)
        2 -> rewardsExpiryNotify = Adapters.nullableBoolean.read(reader, customScalarAdapters)
        3 -> feedbackResponseNotify = Adapters.nullableBoolean.read(reader, customScalarAdapters)
        else -> break
      }
    }
    // Each flag has three states: true, false, or null when the key is absent or null. null is
    // kept distinct from false.
    return CustomerNotifications(
      orderNotify = orderNotify,
      announcementsNotify = announcementsNotify,
      rewardsExpiryNotify = rewardsExpiryNotify,
      feedbackResponseNotify = feedbackResponseNotify
    )
  }
}
