/*
 * Describes the getNotificationList query, which takes no variables. It returns a fixed query
 * text, name and identifier, and reads the response through WacNotificationsListAdapter into
 * WacNotificationsData.
 */
package app.graphql

import app.graphql.adapters.WacNotificationsListAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledNotNullType
import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.json.JsonWriter

class GetNotificationListQuery : Query<WacNotificationsData> {
  override fun id(): String = "90381b4587902a400bd2eef920c64f5a385626597d9bc069ab3be031b2892f6c"

  override fun name(): String = "getNotificationList"

  override fun adapter(): Adapter<WacNotificationsData> = ObjectAdapter(WacNotificationsListAdapter, false)

  override fun document(): String = Document

  /**
   * The query declares no variables, so nothing is written to the JSON writer.
   */
  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
  ) {
  }

  /**
   * The query holds no state, so every instance equals any other instance of this exact class.
   * hashCode returns the class hash to keep the two consistent.
   */
  override fun equals(other: Any?): Boolean = other != null && other::class == GetNotificationListQuery::class

  override fun hashCode(): Int = GetNotificationListQuery::class.hashCode()

  companion object {
    val Document: String =
      "query getNotificationList " +
        "{ wacNotificationsList " +
        "{ items " +
        "{ date id image increment_id link_id link_type name order_item_count short_description type }" +
        " title total_count } }"
  }

    override fun rootField(): CompiledField = CompiledField.Builder("data", CompiledNotNullType(ObjectType.Builder("Query").build())).build()
}
