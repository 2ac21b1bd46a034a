/*
 * Wraps the orderCancel result in OrderCancelData, delegating the nested object to
 * OrderCancelResultAdapter in both directions. The field is nullable: a JSON null produces a null
 * orderCancel, and a null orderCancel is written as JSON null.
 */
package app.graphql.adapters

import app.graphql.OrderCancel
import app.graphql.OrderCancelData
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.optional
import com.apollographql.apollo3.api.nullable
object OrderCancelAdapter : Adapter<OrderCancelData> {
  private val FIELD_NAMES = listOf("orderCancel")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OrderCancelData {
    var orderCancel: OrderCancel? = null

    while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        // ObjectAdapter opens and closes the nested object, so OrderCancelResultAdapter sees only
        // its own keys. nullable() checks for null before that happens.
        0 -> orderCancel = ObjectAdapter(OrderCancelResultAdapter, false).nullable().fromJson(reader, customScalarAdapters)

        else -> break
      }
    }

    return OrderCancelData(
      orderCancel = orderCancel,
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OrderCancelData) {
    writer.name("orderCancel")
    ObjectAdapter(OrderCancelResultAdapter, false).nullable().toJson(writer, customScalarAdapters, value.orderCancel)
  }
}
