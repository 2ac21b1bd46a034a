/*
 * Converts response data holding a single nullable deleteAllNotifications boolean to and from
 * DeleteAllNotificationsData. Both directions use the camelCase key, which matches the Kotlin
 * property, unlike the snake_case keys used by several other adapters in this package.
 */
package app.graphql.adapters

import app.graphql.DeleteAllNotificationsData
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object DeleteAllNotificationsAdapter : Adapter<DeleteAllNotificationsData> {

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      DeleteAllNotificationsData {
    var deleteAllNotifications: Boolean? = null
    while (true) {
      // A JSON null and a missing key both leave deleteAllNotifications null, so the resulting
      // object cannot tell the two apart.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> deleteAllNotifications = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    return DeleteAllNotificationsData(
        deleteAllNotifications = deleteAllNotifications,
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      value: DeleteAllNotificationsData) {
    writer.name("deleteAllNotifications")
    NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.deleteAllNotifications)
  }

  val RESPONSE_NAMES = listOf("deleteAllNotifications")
}
