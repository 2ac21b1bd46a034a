package app.graphql

import C2.r_2
import M5.A_2
import M5.j_2
import Q5.g_2
import app.graphql.adapters.NotificationPageQueryAdapter

class NotificationDataQuery : A_2 {
    override fun name(): String = "GetNotificationData"

    override fun id(): String = "fdc470543e7482655ebfbf0ee3c052ee585b4a0b5ae98ddbbf771c6455228869"

    override fun b(): String = """query GetNotificationData { getNotificationPage { content } }"""

    override fun a() = r_2(NotificationPageQueryAdapter, false)

    override fun c(writer: g_2, customScalarAdapters: j_2) {
        // No variables to write
    }

    /**
     * The query has no variables, so any two instances are equal; hashCode hashes only the class
     * to match.
     */
    override fun equals(other: Any?): Boolean {
        return other != null && this::class == other::class
    }

    override fun hashCode(): Int = this::class.hashCode()
}
