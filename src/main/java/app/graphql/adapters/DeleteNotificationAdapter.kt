/*
 * Converts the deleteNotification result to and from DeleteNotificationData, which carries a
 * single nullable Boolean.
 */
package app.graphql.adapters

import app.graphql.DeleteNotificationData
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object DeleteNotificationAdapter : Adapter<DeleteNotificationData> {
    val RESPONSE_NAMES = listOf("deleteNotification")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeleteNotificationData {
        var deleteNotification: Boolean? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // A JSON null and an absent key both leave deleteNotification null, so the two
                // cases cannot be told apart afterwards. true and false pass through as read.
                0 -> deleteNotification = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return DeleteNotificationData(
            deleteNotification = deleteNotification
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DeleteNotificationData) {
        // The key is always written, giving "deleteNotification": null when the value is null. The
        // caller opens and closes the enclosing object.
        writer.name("deleteNotification")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.deleteNotification)
    }
}
