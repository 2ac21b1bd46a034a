/*
 * Reads and writes Product2, the short product form nested in cart items, with an integer id, a
 * sku and a name, all optional. fromJson fills local variables as the keys arrive and builds the
 * object once the keys run out. toJson writes all three names in a fixed order.
 */
package app.cart.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ProductSummaryAdapter : Adapter<Product2> {
  /**
   * The position in this list decides the branch: id is 0, sku is 1 and name is 2, so a new key
   * needs its own index in the when.
   */
  val RESPONSE_KEYS: List<String> = listOf(
      "id",
      "sku",
      "name"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Product2 {
    var id: Int? = null
    var sku: String? = null
    var name: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_KEYS)) {
        0 -> id = NullableIntAdapter.fromJson(reader, customScalarAdapters)
        1 -> sku = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        2 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return Product2(
      id = id,
      sku = sku,
      name = name
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Product2) {
    writer.name("id")
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("sku")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.sku)
    writer.name("name")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
  }
}
