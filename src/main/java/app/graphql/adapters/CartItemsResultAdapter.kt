/*
 * Maps GuestOrderDetails2 to and from an object holding an optional list of order items and a
 * mandatory __typename. Items go through OrderAdapter5, wrapped so that both the list and each of
 * its entries may be null. __typename is read with the non-null StringAdapter, and its absence is
 * passed to missingField.
 */
package app.graphql.adapters

import app.graphql.GuestOrderDetails2
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import app.network.json.missingField
import app.graphql.OrderDetails2
@Suppress("NAME_SHADOWING", "UNCHECKED_CAST")
object CartItemsResultAdapter : Adapter<GuestOrderDetails2> {
  val RESPONSE_KEYS = listOf(
    "items",
    "__typename"
  )

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GuestOrderDetails2) {
    writer.name("items")
    ObjectAdapter(OrderAdapter5, false).nullable().list().nullable().toJson(writer, customScalarAdapters, value.items)

    writer.name("__typename")
    // typename must be set before writing; !! throws otherwise.
    StringAdapter.toJson(writer, customScalarAdapters, value.typename!!)
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GuestOrderDetails2 {
    var items: List<OrderDetails2?>? = null
    var typename: String? = null
    // Keys are matched by their index in RESPONSE_KEYS (0 is items, 1 is __typename), so the order
    // of that list and the order of these branches must match.
    while (true) {
      when (reader.selectName(RESPONSE_KEYS)) {
        0 -> items = ObjectAdapter(OrderAdapter5, false).nullable().list().nullable().fromJson(reader, customScalarAdapters)
        1 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return GuestOrderDetails2(
      items = items,
      typename = typename ?: missingField(reader, "__typename")
    )
  }
}
