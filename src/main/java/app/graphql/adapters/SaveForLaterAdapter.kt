/*
 * Converts the saveForLaterMultiple result between JSON and SaveForLaterData. The result is a
 * nullable list whose entries are nullable objects, each handled by ProductAdapter7. fromJson and
 * toJson use the same adapter chain, so the list shape is kept in both directions.
 */
package app.graphql.adapters

import app.graphql.SaveForLaterData
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.list
import app.graphql.SaveForLaterItem
object SaveForLaterAdapter : Adapter<SaveForLaterData> {
  val RESPONSE_KEYS = listOf("saveForLaterMultiple")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SaveForLaterData {
    var saveForLaterMultiple: List<SaveForLaterItem?>? = null

    while (true) {
      when (reader.selectName(RESPONSE_KEYS)) {
        // ObjectAdapter with false reads each entry in place without buffering. A JSON null list
        // gives null, and null entries stay in the list at their positions.
        0 -> saveForLaterMultiple =
          ObjectAdapter(ProductAdapter7, false).nullable().list().nullable().fromJson(reader,customScalarAdapters)
        else -> break
      }
    }

    return SaveForLaterData(
      saveForLaterMultiple = saveForLaterMultiple
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SaveForLaterData) {
    writer.name("saveForLaterMultiple")
    // Each non-null entry is written as its own JSON object through ProductAdapter7, and null
    // entries as JSON null.
    ObjectAdapter(ProductAdapter7, false).nullable().list().nullable().toJson(writer, customScalarAdapters, value.saveForLaterMultiple)
  }
}
