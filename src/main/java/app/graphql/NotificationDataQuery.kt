package app.graphql

import com.apollographql.apollo3.api.ObjectAdapter as r_2
import com.apollographql.apollo3.api.Query as A_2
import com.apollographql.apollo3.api.CustomScalarAdapters as j_2
import com.apollographql.apollo3.api.json.JsonWriter as g_2
import app.graphql.adapters.NotificationPageQueryAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledNotNullType
import com.apollographql.apollo3.api.ObjectType

class NotificationDataQuery : A_2<NotificationPageResponse> {
    override fun name(): String = "GetNotificationData"

    override fun id(): String = "fdc470543e7482655ebfbf0ee3c052ee585b4a0b5ae98ddbbf771c6455228869"

    override fun document(): String = """query GetNotificationData { getNotificationPage { content } }"""

    override fun adapter(): Adapter<NotificationPageResponse> = r_2(NotificationPageQueryAdapter, false)

    override fun serializeVariables(writer: g_2, customScalarAdapters: j_2) {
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

    override fun rootField(): CompiledField = CompiledField.Builder("data", CompiledNotNullType(ObjectType.Builder("Query").build())).build()
}
