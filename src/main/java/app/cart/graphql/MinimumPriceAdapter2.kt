/*
 * Maps an object holding one required minimum_price object to PriceRange2, reading and writing the
 * inner object through PriceAdapter5.
 */
package app.cart.graphql

import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import app.network.json.missingField
object MinimumPriceAdapter2 : Adapter<PriceRange2> {
  private val RESPONSE_NAMES: List<String> = listOf("minimum_price")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PriceRange2 {
    var minimumPrice: MinimumPrice2? = null
    loop@while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> minimumPrice = ObjectAdapter( PriceAdapter5, false).fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    return PriceRange2(
        minimumPrice = minimumPrice ?: missingField(reader, "minimum_price")
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PriceRange2) {
    writer.name("minimum_price")
    // beginObject and endObject do by hand what the ObjectAdapter wrapper does on read, because
    // PriceAdapter5 is called directly here rather than through ObjectAdapter.
    writer.beginObject()
    PriceAdapter5.toJson(writer, customScalarAdapters, value.minimumPrice)
    writer.endObject()
  }
}
