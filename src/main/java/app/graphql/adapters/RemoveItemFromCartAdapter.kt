/*
 * Handles the removeItemFromCart response field by delegating the nested cart object to
 * CartAdapter. The ObjectAdapter wrapper supplies the braces, and nullable() lets a JSON null come
 * through as a null RemoveItemFromCart. toJson uses the same wrapper, so the written output has
 * the shape fromJson reads.
 */
package app.graphql.adapters

import app.graphql.RemoveItemData
import app.graphql.RemoveItemFromCart
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object RemoveItemFromCartAdapter : Adapter<RemoveItemData> {

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RemoveItemData {
    var removeItemFromCart: RemoveItemFromCart? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // A missing key leaves removeItemFromCart null, exactly as a JSON null value does, so the
        // two cases look the same to callers.
        0 -> removeItemFromCart =
            ObjectAdapter(CartAdapter, false).nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    return RemoveItemData(
        removeItemFromCart = removeItemFromCart,
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      value: RemoveItemData) {
    writer.name("removeItemFromCart")
    ObjectAdapter(CartAdapter, false).nullable().toJson(writer, customScalarAdapters,
        value.removeItemFromCart)
  }

  val RESPONSE_NAMES = listOf("removeItemFromCart")
}
