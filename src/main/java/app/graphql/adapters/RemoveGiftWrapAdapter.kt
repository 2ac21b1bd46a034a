package app.graphql.adapters

import kotlin.collections.listOf as toSingletonList
import app.graphql.RemoveGiftWrap
import app.graphql.RemoveGiftWrapData
import com.apollographql.apollo3.api.ObjectAdapter as ObjectResponseAdapter
import com.apollographql.apollo3.api.json.JsonReader as JsonReader2
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters as ExecutionContext
import com.apollographql.apollo3.api.Adapter as ResponseAdapter
import com.apollographql.apollo3.api.nullable
/**
 * The top-level data holds only the removeGiftWrap result, and that result may be absent.
 */
object RemoveGiftWrapAdapter : ResponseAdapter<RemoveGiftWrapData> {
  private val fieldNames = toSingletonList("removeGiftWrap")

  override fun fromJson(
      reader: JsonReader2,
      customScalarAdapters: ExecutionContext,
  ): RemoveGiftWrapData {
    var removeGiftWrap: RemoveGiftWrap? = null
    while (true) {
      when (reader.selectName(fieldNames)) {
        // The outer nullable wrapper means removeGiftWrap stays null when the key never appears,
        // and callers must allow for that.
        0 ->
            removeGiftWrap =
                ObjectResponseAdapter(StatusMessageAdapter3, false).nullable().fromJson(
                    reader,
                    customScalarAdapters
                )
        else ->
            return RemoveGiftWrapData(
                removeGiftWrap = removeGiftWrap
            )
      }
    }
  }

  override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: ExecutionContext,
      value: RemoveGiftWrapData,
  ) {
    writer.name("removeGiftWrap")
    // This uses the same adapter stack as fromJson, so written output has the shape fromJson
    // reads.
    ObjectResponseAdapter(StatusMessageAdapter3, false).nullable().toJson(
        writer,
        customScalarAdapters, value.removeGiftWrap)
  }
}
