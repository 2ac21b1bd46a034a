package app.graphql.adapters

import C2.r_2
import M5.a_2
import M5.c_2
import M5.j_2
import Q5.f_2
import Q5.g_2
import app.graphql.NotificationPage
import app.graphql.NotificationPageResponse

/**
 * Top-level data of getNotificationPage, stored as notificationPage. The page body goes through
 * ContentAdapter.
 */
object NotificationPageQueryAdapter : a_2<NotificationPageResponse> {
    val RESPONSE_NAMES = listOf("getNotificationPage")

    override fun y(reader: f_2, customScalarAdapters: j_2): NotificationPageResponse {
        var notificationPage: NotificationPage? = null

        while (true) {
            when (reader.B0(RESPONSE_NAMES)) {
                // Left null when the field is absent.
                0 -> notificationPage = c_2.b(r_2(ContentAdapter, false)).y(reader, customScalarAdapters)
                else -> break
            }
        }

        return NotificationPageResponse(
            notificationPage = notificationPage
        )
    }

    override fun u(writer: g_2, customScalarAdapters: j_2, value: NotificationPageResponse) {
        // The JSON name differs from the property name, so the writer must use
        // "getNotificationPage".
        writer.K0("getNotificationPage")
        c_2.b(r_2(ContentAdapter, false)).u(writer, customScalarAdapters, value.notificationPage)
    }
}
