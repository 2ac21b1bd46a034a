/*
 * Reads and writes a WishListCommon as JSON: an optional string id and an optional list of cart
 * items, each item parsed by ProductItemAdapter. The adapter works on the fields of an object that
 * is already open, and any key that never appears leaves its property null.
 */
package app.cart.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object CartItemsAdapter : Adapter<WishListCommon> {
  /**
   * The position of a name here is its branch number in fromJson, so reordering the names changes
   * which field a key fills.
   */
  val RESPONSE_KEYS: List<String> = listOf(
      "id",
      "items"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): WishListCommon {
    var id: String? = null
    var items: List<CartItem3?>? = null
    while (true) {
      when (reader.selectName(RESPONSE_KEYS)) {
        0 -> id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        // Accepts JSON null or an array whose entries may be null, so [null, {...}] gives two
        // items with the first null.
        1 -> items = ObjectAdapter(ProductItemAdapter, false).nullable().list().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return WishListCommon(
      id = id,
      items = items
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: WishListCommon) {
    writer.name("id")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("items")
    ObjectAdapter(ProductItemAdapter, false).nullable().list().nullable().toJson(writer, customScalarAdapters, value.items)
  }
}
