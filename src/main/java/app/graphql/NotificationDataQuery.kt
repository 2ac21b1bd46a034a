/*
 * Defines the GetNotificationData query, which has no variables and asks only for the content
 * field of the notification page; Apollo parses the response through NotificationPageQueryAdapter
 * into NotificationPageResponse.
 */
package app.graphql

import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.adapters.NotificationPageQueryAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledNotNullType
import com.apollographql.apollo3.api.ObjectType

class NotificationDataQuery : Query<NotificationPageResponse> {
    override fun name(): String = "GetNotificationData"

    override fun id(): String = "fdc470543e7482655ebfbf0ee3c052ee585b4a0b5ae98ddbbf771c6455228869"

    override fun document(): String = """query GetNotificationData { getNotificationPage { content } }"""

    /**
     * The false argument leaves ObjectAdapter unbuffered, so the wrapped adapter reads the fields
     * straight from the JSON stream.
     */
    override fun adapter(): Adapter<NotificationPageResponse> = ObjectAdapter(NotificationPageQueryAdapter, false)

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // No variables to write
    }

    /**
     * All instances are equal because the query holds no state, and hashCode uses the class hash
     * so that equal queries hash alike.
     */
    override fun equals(other: Any?): Boolean {
        return other != null && this::class == other::class
    }

    override fun hashCode(): Int = this::class.hashCode()

    override fun rootField(): CompiledField = CompiledField.Builder("data", CompiledNotNullType(ObjectType.Builder("Query").build())).build()
}
