/*
 * Reads and writes a price range holding a single minimum_price object, whose contents are handled
 * by PriceAdapter13. On read, a missing object is resolved through missingField. On write, the
 * object braces are added around PriceAdapter13 by hand.
 */
package app.graphql.adapters

import app.graphql.MinimumPrice2
import app.graphql.MinimumPriceRange
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.network.json.missingField
object PriceRangeAdapter7 : Adapter<MinimumPriceRange> {
  /**
   * The only key, so a match is always index 0.
   */
  private val RESPONSE_NAMES = listOf("minimum_price")

  /**
   * Unlike the other adapters' plain fields, minimum_price gets no null default. If the loop
   * leaves it null, the result of missingField(reader, "minimum_price") is used.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MinimumPriceRange {
    var minimumPrice: MinimumPrice2? = null

    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // ObjectAdapter has no nullable() wrapper here, so an object is expected under this key.
        0 -> minimumPrice = ObjectAdapter(PriceAdapter13, false).fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }

    return MinimumPriceRange(
      minimumPrice = minimumPrice
        ?: missingField(reader, "minimum_price")
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: MinimumPriceRange
  ) {
    writer.name("minimum_price")
    // PriceAdapter13 is called directly, not through ObjectAdapter, so the braces must be written
    // here to keep the JSON nested.
    writer.beginObject()
    PriceAdapter13.toJson(writer, customScalarAdapters, value.minimumPrice)
    writer.endObject()
  }
}
