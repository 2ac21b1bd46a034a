/*
 * Describes RestoreCartForCustomer, a mutation with no variables that calls restoreAction and
 * reads back a status and a message. The reply is read by RestoreActionResultAdapter, wrapped in
 * an ObjectAdapter, into RestoreActionData. Because the class has no properties, all instances are
 * interchangeable.
 */
package app.graphql

import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.adapters.RestoreActionResultAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledNotNullType
import com.apollographql.apollo3.api.ObjectType

class RestoreCartMutation() : Mutation<RestoreActionData> {
  override fun id(): String = "39b8f0455aae64ab7fbad1f195d57c6981b0824b9b555f5d39500f58c15247ee"

  override fun name(): String = "RestoreCartForCustomer"

  override fun adapter(): Adapter<RestoreActionData> =
      ObjectAdapter(RestoreActionResultAdapter, false)


  /**
   * The action argument is fixed as restore_cart inside the document, so this class cannot send
   * any other action.
   */
  override fun document(): String = "mutation RestoreCartForCustomer { restoreAction(action: \"restore_cart\") { status message } }"

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters): Unit {
  }

  /**
   * Equality depends only on the runtime class, since there are no fields, and hashCode hashes the
   * class to stay consistent with it.
   */
  override fun equals(other: Any?): Boolean {
    if(other == null || other::class.java != this::class.java) {
      return false
    }


    return true
  }

  override fun hashCode(): Int = this::class.hashCode()

    /**
     * The root of the response is a non-null field named data of type Mutation.
     */
    override fun rootField(): CompiledField = CompiledField.Builder("data", CompiledNotNullType(ObjectType.Builder("Mutation").build())).build()
}
