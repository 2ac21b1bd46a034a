/*
 * Converts the single items field to and from Products3, delegating each element to
 * ProductAdapter3. The chain nullable().list().nullable() allows both the list and each of its
 * entries to be null. For example, {"items":[{...},null]} gives two elements with the second null,
 * while {"items":null} gives a null list.
 */
package app.graphql.adapters

import app.graphql.Products3
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import app.graphql.Item2
@Suppress("NAME_SHADOWING", "UNCHECKED_CAST")
object CartItemsFieldAdapter : Adapter<Products3> {
  val RESPONSE_KEYS = listOf(
    "items"
  )

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Products3) {
    writer.name("items")
    // true makes ObjectAdapter buffer each element before passing it to ProductAdapter3; fromJson
    // uses the same flag.
    ObjectAdapter(ProductAdapter3, true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.items)
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Products3 {
    var items: List<Item2?>? = null
    while (true) {
      when (reader.selectName(RESPONSE_KEYS)) {
        0 -> items = ObjectAdapter(ProductAdapter3, true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return Products3(
      items = items
    )
  }
}
