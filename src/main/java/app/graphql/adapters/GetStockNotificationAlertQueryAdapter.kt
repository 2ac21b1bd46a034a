/*
 * Converts StockNotificationAlertData to and from JSON under the key
 * "getStockNotificationAlertToEmail". The nested object goes to ResultAdapter2, wrapped by
 * ObjectAdapter and nullable(). The name in RESPONSE_NAMES and the one written in toJson must stay
 * the same string, or reading leaves the loop at once and the field stays null.
 */
package app.graphql.adapters

import app.graphql.StockNotificationAlert
import app.graphql.StockNotificationAlertData
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.nullable
object GetStockNotificationAlertQueryAdapter : Adapter<StockNotificationAlertData> {
  val RESPONSE_NAMES = listOf("getStockNotificationAlertToEmail")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: StockNotificationAlertData,
  ) {
    writer.name("getStockNotificationAlertToEmail")
    ObjectAdapter(ResultAdapter2, false).nullable()
      .toJson(writer, customScalarAdapters, value.stockNotificationAlertToEmail)
  }

  override fun fromJson(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters,
  ): StockNotificationAlertData {
    var stockNotificationAlertToEmail: StockNotificationAlert? = null
    // The loop repeats only while index 0 matches. A null JSON value gives a null alert.
    while (reader.selectName(RESPONSE_NAMES) == 0) {
      stockNotificationAlertToEmail =
        ObjectAdapter(ResultAdapter2, false).nullable().fromJson(reader, customScalarAdapters)
    }
    return StockNotificationAlertData(
      stockNotificationAlertToEmail = stockNotificationAlertToEmail,
    )
  }
}
