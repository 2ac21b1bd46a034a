/*
 * Converts OrderCancel to and from a JSON object of a boolean status plus order_status and message
 * strings, all optional. The JSON key order_status maps to the orderStatus property. Output
 * follows FIELD_NAMES order, with status first.
 */
package app.graphql.adapters

import app.graphql.OrderCancel
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import java.util.Arrays
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
object OrderCancelResultAdapter : Adapter<OrderCancel> {
  private val FIELD_NAMES = Arrays.asList("status", "order_status", "message")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OrderCancel {
    var status: Boolean? = null
    var orderStatus: String? = null
    var message: String? = null

    while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        // status is a nullable Boolean, so the model can receive three outcomes: true, false, or
        // null when the key is missing or null.
        0 -> status = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        1 -> orderStatus = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        2 -> message = NullableStringAdapter.fromJson(reader, customScalarAdapters)

        else -> break
      }
    }

    return OrderCancel(
      orderStatus = orderStatus,
      message = message,
      status = status,
    )
  }

  /**
   * Writes only name/value pairs; the ObjectAdapter in OrderCancelAdapter supplies the surrounding
   * object.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OrderCancel) {
    writer.name("status")
    NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.status)
    writer.name("order_status")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.orderStatus)
    writer.name("message")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.message)
  }
}
