/*
 * Wraps the required minimum_price object, whose fields ProductPriceAdapter2 reads and writes. On
 * read, ObjectAdapter handles the object's braces; on write, the braces are emitted by hand around
 * ProductPriceAdapter2. A response lacking minimum_price is passed to missingField rather than
 * producing a null.
 */
package app.graphql.adapters

import app.graphql.MinimumPrice3
import app.graphql.MinimumPriceWrapper
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.Adapter
import app.network.json.missingField
@Suppress("NAME_SHADOWING", "UNCHECKED_CAST")
object MinimumPriceAdapter2 : Adapter<MinimumPriceWrapper> {
  val RESPONSE_KEYS = listOf(
    "minimum_price"
  )

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MinimumPriceWrapper) {
    writer.name("minimum_price")
    // The object is opened and closed here to mirror the ObjectAdapter that fromJson wraps around
    // ProductPriceAdapter2.
    writer.beginObject()
    ProductPriceAdapter2.toJson(writer, customScalarAdapters, value.minimumPrice)
    writer.endObject()
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MinimumPriceWrapper {
    var minimumPrice: MinimumPrice3? = null
    while (true) {
      when (reader.selectName(RESPONSE_KEYS)) {
        0 -> minimumPrice = ObjectAdapter(ProductPriceAdapter2, false).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return MinimumPriceWrapper(
      minimumPrice = minimumPrice ?: missingField(reader, "minimum_price")
    )
  }
}
