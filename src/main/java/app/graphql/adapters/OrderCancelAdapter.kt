package app.graphql.adapters

import kotlin.collections.listOf as toSingletonList
import app.graphql.OrderCancel
import app.graphql.OrderCancelData
import com.apollographql.apollo3.api.json.JsonReader as JsonReader2
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters as ExecutionContext
import com.apollographql.apollo3.api.ObjectAdapter as NullableAdapter
import com.apollographql.apollo3.api.Adapter as ResponseAdapter
import com.apollographql.apollo3.api.optional
import kotlin.collections.listOf
import com.apollographql.apollo3.api.nullable
/**
 * "orderCancel" may be absent or null. Either case gives orderCancel = null, and no error is
 * raised.
 */
object OrderCancelAdapter : ResponseAdapter<OrderCancelData> {
  private val FIELD_NAMES = listOf("orderCancel")

  override fun fromJson(reader: JsonReader2, customScalarAdapters: ExecutionContext): OrderCancelData {
    var orderCancel: OrderCancel? = null

    while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        0 -> orderCancel = NullableAdapter(OrderCancelResultAdapter, false).nullable().fromJson(reader, customScalarAdapters)

        else -> break
      }
    }

    return OrderCancelData(
      orderCancel = orderCancel,
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: ExecutionContext, value: OrderCancelData) {
    writer.name("orderCancel")
    // toJson uses the same optional wrapper as fromJson, so a null orderCancel is accepted on both
    // sides.
    NullableAdapter(OrderCancelResultAdapter, false).nullable().toJson(writer, customScalarAdapters, value.orderCancel)
  }
}
