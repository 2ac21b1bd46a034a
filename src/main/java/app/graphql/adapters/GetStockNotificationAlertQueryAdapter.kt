package app.graphql.adapters

import app.graphql.StockNotificationAlert
import app.graphql.StockNotificationAlertData
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.json.JsonReader as JsonReader2
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters as ExecutionContext
import com.apollographql.apollo3.api.Adapter as ResponseAdapter
import kotlin.collections.listOf as toSingletonList
import com.apollographql.apollo3.api.nullable
import kotlin.collections.listOf
/**
 * The JSON key "getStockNotificationAlertToEmail" maps to the property
 * stockNotificationAlertToEmail, without the "get" prefix.
 */
object GetStockNotificationAlertQueryAdapter : ResponseAdapter<StockNotificationAlertData> {
  val RESPONSE_NAMES = listOf("getStockNotificationAlertToEmail")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: ExecutionContext,
    value: StockNotificationAlertData,
  ) {
    writer.name("getStockNotificationAlertToEmail")
    // ResultAdapter2 handles the nested object's fields, and the nullable wrapper lets the whole
    // result be null.
    ObjectAdapter(ResultAdapter2, false).nullable()
      .toJson(writer, customScalarAdapters, value.stockNotificationAlertToEmail)
  }

  override fun fromJson(
    reader: JsonReader2,
    customScalarAdapters: ExecutionContext,
  ): StockNotificationAlertData {
    var stockNotificationAlertToEmail: StockNotificationAlert? = null
    // Only index 0 keeps the loop going, so a missing key leaves the alert null.
    while (reader.selectName(RESPONSE_NAMES) == 0) {
      stockNotificationAlertToEmail =
        ObjectAdapter(ResultAdapter2, false).nullable().fromJson(reader, customScalarAdapters)
    }
    return StockNotificationAlertData(
      stockNotificationAlertToEmail = stockNotificationAlertToEmail,
    )
  }
}
