/*
 * Converts the one-field response carrying removeGiftWrap, which is either null or an object that
 * StatusMessageAdapter3 reads into RemoveGiftWrap. fromJson returns once the object has no more
 * known names, so a response without the key yields a null removeGiftWrap rather than an error.
 * toJson always writes the key.
 */
package app.graphql.adapters

import app.graphql.RemoveGiftWrap
import app.graphql.RemoveGiftWrapData
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.nullable
object RemoveGiftWrapAdapter : Adapter<RemoveGiftWrapData> {
  private val fieldNames = listOf("removeGiftWrap")

  override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters,
  ): RemoveGiftWrapData {
    var removeGiftWrap: RemoveGiftWrap? = null
    while (true) {
      when (reader.selectName(fieldNames)) {
        0 ->
            removeGiftWrap =
                ObjectAdapter(StatusMessageAdapter3, false).nullable().fromJson(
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
      customScalarAdapters: CustomScalarAdapters,
      value: RemoveGiftWrapData,
  ) {
    writer.name("removeGiftWrap")
    // A null removeGiftWrap is written as JSON null. Otherwise ObjectAdapter adds the braces
    // around StatusMessageAdapter3's fields.
    ObjectAdapter(StatusMessageAdapter3, false).nullable().toJson(
        writer,
        customScalarAdapters, value.removeGiftWrap)
  }
}
