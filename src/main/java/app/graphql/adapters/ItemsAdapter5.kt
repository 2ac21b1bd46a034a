/*
 * Maps a reviews object holding a single "items" array to Reviews2, decoding each array entry as
 * an object through ReviewAdapter3 and writing the list back the same way.
 */
package app.graphql.adapters

import app.graphql.Reviews2
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.network.json.missingField
import app.graphql.ProductReview3

/**
 * items is required, and a missing key goes to the missingField fallback. Entries inside the list may
 * still be null, as the List<Reviews_Item?> type allows.
 */
object ItemsAdapter5 : Adapter<Reviews2> {
  val RESPONSE_KEYS = listOf("items")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Reviews2 {
    var items: List<ProductReview3?>? = null

    while (true) {
      when (reader.selectName(RESPONSE_KEYS)) {
        // nullable() sits inside list(), so each entry may be JSON null while the array itself has
        // no nullable wrapper. ObjectAdapter consumes each entry's braces before ReviewAdapter3
        // reads its fields, so [{...}, null] yields two entries, the second null.
        0 -> items = ObjectAdapter(ReviewAdapter3, false).nullable().list().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    return Reviews2(
        items = items ?: missingField(reader, "items")
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Reviews2) {
    writer.name("items")
    ObjectAdapter(ReviewAdapter3, false).nullable().list().toJson(writer, customScalarAdapters, value.items)
  }
}
