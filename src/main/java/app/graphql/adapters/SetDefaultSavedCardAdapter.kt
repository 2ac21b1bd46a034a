package app.graphql.adapters

import kotlin.collections.listOf as toSingletonList
import app.graphql.SetAsDefaultSavedCardData
import app.network.json.JsonReader2
import app.network.json.JsonWriter
import app.network.request.Adapters
import app.network.request.ExecutionContext
import app.network.request.ResponseAdapter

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
            Adapters.nullableBooleanAdapter.fromJson(reader, customScalarAdapters)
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
    Adapters.nullableBooleanAdapter.toJson(writer, customScalarAdapters, value.setAsDefaultSavedCard)
  }
}
