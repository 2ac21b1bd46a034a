package app.graphql

import com.apollographql.apollo3.api.ObjectAdapter as r_2
import com.apollographql.apollo3.api.CustomScalarAdapters as j_2
import com.apollographql.apollo3.api.Mutation as t
import com.apollographql.apollo3.api.json.JsonWriter as g_2
import app.graphql.adapters.RestoreActionResultAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledNotNullType
import com.apollographql.apollo3.api.ObjectType

class RestoreCartMutation() : t<RestoreActionData> {
  override fun id(): String = "39b8f0455aae64ab7fbad1f195d57c6981b0824b9b555f5d39500f58c15247ee"

  override fun name(): String = "RestoreCartForCustomer"

  override fun adapter(): Adapter<RestoreActionData> =
      r_2(RestoreActionResultAdapter, false)


  override fun document(): String = "mutation RestoreCartForCustomer { restoreAction(action: \"restore_cart\") { status message } }"

  /**
   * The action is fixed inside the document text, so no variables are written.
   */
  override fun serializeVariables(writer: g_2, customScalarAdapters: j_2): Unit {
  }

  /**
   * Stateless, so every instance equals any other of this class, matching the class-based
   * hashCode.
   */
  override fun equals(other: Any?): Boolean {
    if(other == null || other::class.java != this::class.java) {
      return false
    }


    return true
  }

  override fun hashCode(): Int = this::class.hashCode()

    override fun rootField(): CompiledField = CompiledField.Builder("data", CompiledNotNullType(ObjectType.Builder("Mutation").build())).build()
}
