/*
 * Converts one reward-points history entry between JSON and PointsHistoryItem, covering eleven
 * optional fields: strings, doubles and one boolean. toJson walks RESPONSE_NAMES in order, writing
 * each field with the matching Nullable adapter. fromJson fills eleven local variables from
 * whichever keys appear and returns the item when selectName finds no further listed key. Dates,
 * days_left and earned stay strings here, so this adapter parses no dates or counts.
 */
package app.graphql.adapters

import app.graphql.PointsHistoryItem
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
object RewardPointsHistoryAdapter : Adapter<PointsHistoryItem> {
  /**
   * Indices 0 to 10 line up with the when branches in fromJson. Inserting a key anywhere but the
   * end without renumbering would shift the mapping; a new key at index 1, for example, would
   * route amount's key to the branch that reads comment.
   */
  val RESPONSE_NAMES: List<String> =
      listOf(
          "action_date",
          "amount",
          "comment",
          "action",
          "points_left",
          "visible_for_customer",
          "admin_name",
          "expiration_date",
          "expiring_amount",
          "days_left",
          "earned"
      )

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PointsHistoryItem
  ) {
    writer.name("action_date")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.actionDate)
    writer.name("amount")
    // amount, points_left and expiring_amount are the only numeric fields. visible_for_customer is
    // the only boolean, and everything else is a string.
    NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.amount)
    writer.name("comment")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.comment)
    writer.name("action")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.action)
    writer.name("points_left")
    NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.pointsLeft)
    writer.name("visible_for_customer")
    NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.visibleForCustomer)
    writer.name("admin_name")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.adminName)
    writer.name("expiration_date")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.expirationDate)
    writer.name("expiring_amount")
    NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.expiringAmount)
    writer.name("days_left")
    // days_left and earned are strings in both directions, so no numeric conversion happens for
    // them here.
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.daysLeft)
    writer.name("earned")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.earned)
  }

  /**
   * Because every local starts at null, an absent key and a JSON null produce the same property
   * value.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PointsHistoryItem {
    var actionDate: String? = null
    var amount: Double? = null
    var comment: String? = null
    var action: String? = null
    var pointsLeft: Double? = null
    var visibleForCustomer: Boolean? = null
    var adminName: String? = null
    var expirationDate: String? = null
    var expiringAmount: Double? = null
    var daysLeft: String? = null
    var earned: String? = null
    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> {
          actionDate = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        }
        1 -> {
          amount = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
        }
        2 -> {
          comment = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        }
        3 -> {
          action = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        }
        4 -> {
          pointsLeft = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
        }
        5 -> {
          visibleForCustomer = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        }
        6 -> {
          adminName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        }
        7 -> {
          expirationDate = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        }
        8 -> {
          expiringAmount = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
        }
        9 -> {
          daysLeft = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        }
        10 -> {
          earned = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        }
        else -> {
          // Returned from inside the loop rather than after it. With no required fields, an input
          // of {"amount": 5.0} yields an item with amount 5.0 and the other ten properties null.
          return PointsHistoryItem(
            actionDate = actionDate,
            amount = amount,
            comment = comment,
            action = action,
            pointsLeft = pointsLeft,
            visibleForCustomer = visibleForCustomer,
            adminName = adminName,
            expirationDate = expirationDate,
            expiringAmount = expiringAmount,
            daysLeft = daysLeft,
            earned = earned
          )
        }
      }
    }
  }
}
