/*
 * Maps the setAsDefaultSavedCard response, a single optional boolean, to SetAsDefaultSavedCardData
 * and back. A missing key or a JSON null reads as null, which is distinct from false. toJson
 * writes true, false or null under the same key.
 */
package app.graphql.adapters

import app.graphql.SetAsDefaultSavedCardData
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
object SetDefaultSavedCardAdapter : Adapter<SetAsDefaultSavedCardData> {
  private val fieldNames = listOf("setAsDefaultSavedCard")

  override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters,
  ): SetAsDefaultSavedCardData {
    var setAsDefaultSavedCard: Boolean? = null
    while (true) {
      when (reader.selectName(fieldNames)) {
        // Duplicate keys are read in turn, so
        // {"setAsDefaultSavedCard":true,"setAsDefaultSavedCard":false} ends as false.
        0 -> setAsDefaultSavedCard =
            NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        else -> return SetAsDefaultSavedCardData(
            setAsDefaultSavedCard = setAsDefaultSavedCard
        )
      }
    }
  }

  override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: SetAsDefaultSavedCardData,
  ) {
    writer.name("setAsDefaultSavedCard")
    NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.setAsDefaultSavedCard)
  }
}
