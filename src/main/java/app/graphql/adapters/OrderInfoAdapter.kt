/*
 * Reads and writes the result of placing an order as a PlaceOrder with two optional nested
 * objects: additional_info through OrderLinkAdapter and order through OrderPaymentAdapter.
 */
package app.graphql.adapters

import app.graphql.AdditionalInfo
import app.graphql.Order
import app.graphql.PlaceOrder
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.nullable
object OrderInfoAdapter: Adapter<PlaceOrder> {
  val RESPONSE_NAMES = listOf("additional_info", "order")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PlaceOrder {
    var _additional_info: AdditionalInfo? = null
    var _order: Order? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // Both fields are wrapped in nullable(), so a null or absent value just leaves the local
        // null and the constructor below has nothing to check.
        0 -> _additional_info = ObjectAdapter(OrderLinkAdapter, false).nullable().fromJson(reader, customScalarAdapters)
        1 -> _order = ObjectAdapter(OrderPaymentAdapter, false).nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    return PlaceOrder(
    additionalInfo = _additional_info,
    order = _order
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PlaceOrder) {
    writer.name("additional_info")
    // Both keys are always written, as a JSON null when the field is null, so the output carries
    // the same two keys whatever the value.
    ObjectAdapter(OrderLinkAdapter, false).nullable().toJson(writer, customScalarAdapters, value.additionalInfo)
    writer.name("order")
    ObjectAdapter(OrderPaymentAdapter, false).nullable().toJson(writer, customScalarAdapters, value.order)
  }
}
