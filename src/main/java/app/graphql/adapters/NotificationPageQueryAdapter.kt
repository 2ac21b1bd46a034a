package app.graphql.adapters

import com.apollographql.apollo3.api.ObjectAdapter as r_2
import com.apollographql.apollo3.api.Adapter as a_2
import com.apollographql.apollo3.api.CustomScalarAdapters as j_2
import com.apollographql.apollo3.api.json.JsonReader as f_2
import com.apollographql.apollo3.api.json.JsonWriter as g_2
import app.graphql.NotificationPage
import app.graphql.NotificationPageResponse
import com.apollographql.apollo3.api.nullable

/**
 * Top-level data of getNotificationPage, stored as notificationPage. The page body goes through
 * ContentAdapter.
 */
object NotificationPageQueryAdapter : a_2<NotificationPageResponse> {
    val RESPONSE_NAMES = listOf("getNotificationPage")

    override fun fromJson(reader: f_2, customScalarAdapters: j_2): NotificationPageResponse {
        var notificationPage: NotificationPage? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // Left null when the field is absent.
                0 -> notificationPage = r_2(ContentAdapter, false).nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return NotificationPageResponse(
            notificationPage = notificationPage
        )
    }

    override fun toJson(writer: g_2, customScalarAdapters: j_2, value: NotificationPageResponse) {
        // The JSON name differs from the property name, so the writer must use
        // "getNotificationPage".
        writer.name("getNotificationPage")
        r_2(ContentAdapter, false).nullable().toJson(writer, customScalarAdapters, value.notificationPage)
    }
}
