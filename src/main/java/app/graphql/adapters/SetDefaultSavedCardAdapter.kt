package app.graphql.adapters

import kotlin.collections.listOf as toSingletonList
import app.graphql.SetAsDefaultSavedCardData
import com.apollographql.apollo3.api.json.JsonReader as JsonReader2
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters as ExecutionContext
import com.apollographql.apollo3.api.Adapter as ResponseAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
/**
 * The result has three states: true, false, or null when the key is absent. null must be kept
 * distinct from false.
 */
object SetDefaultSavedCardAdapter : ResponseAdapter<SetAsDefaultSavedCardData> {
  private val fieldNames = toSingletonList("setAsDefaultSavedCard")

  override fun fromJson(
      reader: JsonReader2,
      customScalarAdapters: ExecutionContext,
  ): SetAsDefaultSavedCardData {
    var setAsDefaultSavedCard: Boolean? = null
    while (true) {
      when (reader.selectName(fieldNames)) {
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
      customScalarAdapters: ExecutionContext,
      value: SetAsDefaultSavedCardData,
  ) {
    writer.name("setAsDefaultSavedCard")
    NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.setAsDefaultSavedCard)
  }
}
