package app.graphql.adapters

import app.graphql.StockNotificationAlert
import app.graphql.StockNotificationAlertData
import app.network.adapter.ObjectAdapter
import app.network.json.JsonReader2
import app.network.json.JsonWriter
import app.network.request.Adapters
import app.network.request.ExecutionContext
import app.network.request.ResponseAdapter
import kotlin.collections.listOf as toSingletonList
import com.apollographql.apollo3.api.nullable
import app.network.request.read
import app.network.request.write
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
    Adapters.nullable(ObjectAdapter(ResultAdapter2, false))
      .write(writer, customScalarAdapters, value.stockNotificationAlertToEmail)
  }

  override fun fromJson(
    reader: JsonReader2,
    customScalarAdapters: ExecutionContext,
  ): StockNotificationAlertData {
    var stockNotificationAlertToEmail: StockNotificationAlert? = null
    // Only index 0 keeps the loop going, so a missing key leaves the alert null.
    while (reader.selectName(RESPONSE_NAMES) == 0) {
      stockNotificationAlertToEmail =
        Adapters.nullable(ObjectAdapter(ResultAdapter2, false)).read(reader, customScalarAdapters)
    }
    return StockNotificationAlertData(
      stockNotificationAlertToEmail = stockNotificationAlertToEmail,
    )
  }
}
