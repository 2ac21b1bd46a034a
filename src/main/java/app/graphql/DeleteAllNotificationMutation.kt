/*
 * Defines a GraphQL mutation with no variables that calls deleteAllNotifications and reads the
 * reply through DeleteAllNotificationsAdapter into DeleteAllNotificationsData.
 */
package app.graphql

import app.graphql.adapters.DeleteAllNotificationsAdapter
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledNotNullType
import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.Mutation
class DeleteAllNotificationMutation : Mutation<DeleteAllNotificationsData> {

  /**
   * Returns a constant, so every instance reports the same id.
   */
  override fun id(): String =
      "b6a99c12a90984e2a517065a01a6983d7cf345202ce600831257b0f4dcfa6629"

  override fun document(): String =
      "mutation DeleteAllNotification { deleteAllNotifications }"

  /**
   * Wraps the generated adapter in an ObjectAdapter with its buffered flag set to false.
   */
  override fun adapter(): Adapter<DeleteAllNotificationsData> = ObjectAdapter(DeleteAllNotificationsAdapter,
      false)

  override fun name() = "DeleteAllNotification"

  /**
   * Writes nothing because the document declares no variables.
   */
  override fun serializeVariables(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: CustomScalarAdapters):
      Unit {
  }

  /**
   * Any two instances are equal because the class holds no state; hashCode agrees by hashing the
   * class itself.
   */
  override fun equals(other: Any?): Boolean = other != null && this::class == other::class
  override fun hashCode(): Int = this::class.hashCode()

    /**
     * Describes the response root as a non-null field named data of type Mutation.
     */
    override fun rootField(): CompiledField = CompiledField.Builder("data", CompiledNotNullType(ObjectType.Builder("Mutation").build())).build()
}
