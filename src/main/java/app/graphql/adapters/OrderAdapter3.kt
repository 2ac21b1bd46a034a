/*
 * Maps an order summary between JSON and OrderSummary. fromJson reads six fields into local slots
 * by their index in RESPONSE_FIELDS and builds the value once the loop ends. toJson writes the
 * same six names in the same order, so its output can be read back by fromJson.
 */
package app.graphql.adapters

import app.graphql.OrderSummary
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.network.json.missingField

/**
 * JSON adapter for [OrderSummary].
 */
internal object OrderAdapter3 : Adapter<OrderSummary> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OrderSummary {
    var _id: String? = null
    var _incrementId: String? = null
    var _status: String? = null
    var _createdAt: String? = null
    var _shippingMethod: String? = null
    var _shippingMethodCode: String? = null
    while (true) {
      // Branch numbers follow RESPONSE_FIELDS, so "status" is index 2 and moving it in the list
      // means renumbering here. An index outside 0 to 5 stops the loop, after which the slots are
      // checked.
      when (reader.selectName(RESPONSE_FIELDS)) {
        0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> _incrementId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        2 -> _status = StringAdapter.fromJson(reader, customScalarAdapters)
        3 -> _createdAt = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        4 -> _shippingMethod = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        5 -> _shippingMethodCode = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Only id and status get a fallback when absent, and they are also the two read with StringAdapter.
    // The other four may be null.
    return OrderSummary(
      id = _id ?: missingField(reader, "id"),
      incrementId = _incrementId,
      status = _status ?: missingField(reader, "status"),
      createdAt = _createdAt,
      shippingMethod = _shippingMethod,
      shippingMethodCode = _shippingMethodCode
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: OrderSummary
  ) {
    writer.name("id")
    // id and status use !! because they are the fields that cannot be null on read. A null in
    // either throws NullPointerException after its key has already been written, leaving the
    // writer with a partly written object.
    StringAdapter.toJson(writer, customScalarAdapters, value.id!!)
    writer.name("increment_id")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.incrementId)
    writer.name("status")
    StringAdapter.toJson(writer, customScalarAdapters, value.status!!)
    writer.name("created_at")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.createdAt)
    writer.name("shipping_method")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.shippingMethod)
    writer.name("shipping_method_code")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.shippingMethodCode)
  }

  /**
   * Each string's position is the index that selectName reports, so this list and the when
   * branches in fromJson must change together.
   */
  val RESPONSE_FIELDS: List<String> = listOf(*arrayOf(
        "id",
        "increment_id",
        "status",
        "created_at",
        "shipping_method",
        "shipping_method_code"))
}
