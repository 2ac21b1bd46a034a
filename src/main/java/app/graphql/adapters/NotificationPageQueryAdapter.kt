/*
 * Reads and writes the data of the notification page query, mapping its single field,
 * getNotificationPage, to the notificationPage property of NotificationPageResponse. The nested
 * object is a nullable value handled by ContentAdapter, wrapped in ObjectAdapter for both reading
 * and writing.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.NotificationPage
import app.graphql.NotificationPageResponse
import com.apollographql.apollo3.api.nullable

object NotificationPageQueryAdapter : Adapter<NotificationPageResponse> {
    val RESPONSE_NAMES = listOf("getNotificationPage")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NotificationPageResponse {
        var notificationPage: NotificationPage? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // ObjectAdapter opens the nested object before ContentAdapter reads its keys and
                // closes it afterwards; with nullable(), a JSON null gives a null page without
                // entering it.
                0 -> notificationPage = ObjectAdapter(ContentAdapter, false).nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return NotificationPageResponse(
            notificationPage = notificationPage
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NotificationPageResponse) {
        writer.name("getNotificationPage")
        // The JSON key getNotificationPage differs from the property name notificationPage, and it
        // must match the entry in RESPONSE_NAMES for a written value to be read back.
        ObjectAdapter(ContentAdapter, false).nullable().toJson(writer, customScalarAdapters, value.notificationPage)
    }
}
