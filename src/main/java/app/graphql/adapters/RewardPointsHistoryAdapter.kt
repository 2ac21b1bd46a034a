package app.graphql.adapters

import app.graphql.PointsHistoryItem
import app.network.json.JsonReader
import app.network.json.JsonWriter
import app.network.request.ExecutionContext
import app.network.request.ResponseAdapter
import app.network.request.booleanAdapter
import app.network.request.doubleAdapter
import app.network.request.stringAdapter
import app.network.request.read
import app.network.request.write

/**
 * Maps one reward points history entry. No field is required: any key absent from the response
 * stays null.
 */
object RewardPointsHistoryAdapter : ResponseAdapter<PointsHistoryItem> {
  /**
   * There are eleven names, matched as indexes 0..10 in read(). The order must match those
   * branches, because a name added in the middle shifts every later field.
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

  /**
   * Emits all eleven fields in list order without opening an object; the caller does that.
   */
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: ExecutionContext,
    `value`: PointsHistoryItem
  ) {
    // Dates are kept as the strings received; nothing here parses them.
    writer.name("action_date")
    stringAdapter.write(writer, customScalarAdapters, value.actionDate)
    writer.name("amount")
    // amount, points_left and expiring_amount are doubles, while days_left and earned are read and
    // written as strings.
    doubleAdapter.write(writer, customScalarAdapters, value.amount)
    writer.name("comment")
    stringAdapter.write(writer, customScalarAdapters, value.comment)
    writer.name("action")
    stringAdapter.write(writer, customScalarAdapters, value.action)
    writer.name("points_left")
    doubleAdapter.write(writer, customScalarAdapters, value.pointsLeft)
    writer.name("visible_for_customer")
    booleanAdapter.write(writer, customScalarAdapters, value.visibleForCustomer)
    writer.name("admin_name")
    stringAdapter.write(writer, customScalarAdapters, value.adminName)
    writer.name("expiration_date")
    stringAdapter.write(writer, customScalarAdapters, value.expirationDate)
    writer.name("expiring_amount")
    doubleAdapter.write(writer, customScalarAdapters, value.expiringAmount)
    writer.name("days_left")
    stringAdapter.write(writer, customScalarAdapters, value.daysLeft)
    writer.name("earned")
    stringAdapter.write(writer, customScalarAdapters, value.earned)
  }

  override fun `read`(reader: JsonReader, customScalarAdapters: ExecutionContext): PointsHistoryItem {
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
    // The first index outside 0..10 returns the item. A key that appears twice keeps its last
    // value.
    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> {
          actionDate = stringAdapter.read(reader, customScalarAdapters)
        }
        1 -> {
          amount = doubleAdapter.read(reader, customScalarAdapters)
        }
        2 -> {
          comment = stringAdapter.read(reader, customScalarAdapters)
        }
        3 -> {
          action = stringAdapter.read(reader, customScalarAdapters)
        }
        4 -> {
          pointsLeft = doubleAdapter.read(reader, customScalarAdapters)
        }
        5 -> {
          visibleForCustomer = booleanAdapter.read(reader, customScalarAdapters)
        }
        6 -> {
          adminName = stringAdapter.read(reader, customScalarAdapters)
        }
        7 -> {
          expirationDate = stringAdapter.read(reader, customScalarAdapters)
        }
        8 -> {
          expiringAmount = doubleAdapter.read(reader, customScalarAdapters)
        }
        9 -> {
          daysLeft = stringAdapter.read(reader, customScalarAdapters)
        }
        10 -> {
          earned = stringAdapter.read(reader, customScalarAdapters)
        }
        else -> {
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
