/*
 * Reads the "placeOrder" object into PlaceOrderData, passing the nested object to OrderInfoAdapter
 * through ObjectAdapter, and writes it back under the same key.
 */
package app.graphql.adapters

import app.graphql.PlaceOrder
import app.graphql.PlaceOrderData
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object PlaceOrderAdapter : Adapter<PlaceOrderData> {
  val RESPONSE_KEYS = listOf("placeOrder")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PlaceOrderData {
    var placeOrder: PlaceOrder? = null

    while (true) {
      when (reader.selectName(RESPONSE_KEYS)) {
        // nullable() lets placeOrder be JSON null, giving a null PlaceOrder. A missing key gives
        // the same result, since no missingField fallback is applied.
        0 -> placeOrder = ObjectAdapter(OrderInfoAdapter, false).nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    return PlaceOrderData(
        placeOrder = placeOrder
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PlaceOrderData) {
    writer.name("placeOrder")
    ObjectAdapter(OrderInfoAdapter, false).nullable().toJson(writer, customScalarAdapters, value.placeOrder)
  }
}
