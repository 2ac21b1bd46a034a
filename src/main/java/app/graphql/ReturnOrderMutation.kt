/*
 * Sends a return request for an order through placeAmRmaCustomerReturnRequest and asks back only
 * request_id. The data class properties are the operation's variables. serializeVariables writes
 * them under the snake_case names that document() declares, in the same order. adapter() reads the
 * reply with PlaceReturnRequestAdapter into PlaceAmRmaCustomerReturnRequestData. The two list
 * variables go through ObjectAdapter around InputAdapters.returnItemAdapter and
 * InputAdapters.keyValueAdapter, so the shape of their elements is set there.
 */
package app.graphql

import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.adapters.PlaceReturnRequestAdapter
import app.input.InputAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledNotNullType
import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.present

/**
 * orderId, policyAllowed and returnItems are always written, while comment and customFields are
 * written only when Present. Two mutations are equal when all five variables match.
 */
public data class ReturnOrderMutation(
  public val orderId: Int,
  public val comment: Optional<String?>,
  public val policyAllowed: Int,
  public val returnItems: List<app.domain.enums.ReturnItemInput?>,
  public val customFields: Optional<List<app.domain.enums.AmRmaCustomFieldInput?>?>
) : Mutation<app.graphql.PlaceAmRmaCustomerReturnRequestData> {
  public override fun id(): String = "d7d0b1f069200bf6c7db84ece695d78ed0f0c4cc8b1593e91dfc3bff5093973c"

  public override fun name(): String = "ReturnOrder"

  // GraphQL document of the operation
  public override fun document(): String =
      "mutation ReturnOrder(${'$'}order_id: Int!, ${'$'}comment: String, ${'$'}policy_allowed: Int!, ${'$'}return_items: [PlaceAmRmaReturnRequestItemInput]!, ${'$'}custom_fields: [AmRmaCustomFieldInput]) { placeAmRmaCustomerReturnRequest(input: { order_id: ${'$'}order_id comment: ${'$'}comment policy_allowed: ${'$'}policy_allowed return_items: ${'$'}return_items custom_fields: ${'$'}custom_fields } ) { request_id } }"

  // writes the variables; optional ones only when present
  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // The JSON key, not the property name, binds to the variable in document(), so order_id must
    // stay spelled as declared there.
    writer.name("order_id")
    IntAdapter.toJson(writer, customScalarAdapters, orderId)
    // comment is optional and is skipped entirely unless it is a Optional.Present.
    val comment = this.comment
    if (comment is Optional.Present) {
      writer.name("comment")
      // present() unwraps the Optional, so Optional.Present(null) writes comment as JSON null,
      // while Optional.Absent writes no key.
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, comment)
    }
    writer.name("policy_allowed")
    IntAdapter.toJson(writer, customScalarAdapters, policyAllowed)
    writer.name("return_items")
    // The list itself is non-null, matching [PlaceAmRmaReturnRequestItemInput]!, but each null
    // element is written as JSON null.
    ObjectAdapter(InputAdapters.returnItemAdapter, false).nullable().list().toJson(writer, customScalarAdapters, returnItems)
    val customFields = this.customFields
    if (customFields is Optional.Present<List<app.domain.enums.AmRmaCustomFieldInput?>?>) {
      writer.name("custom_fields")
      // The adapters wrap from the inside out: nullable elements, a list, a nullable list, then
      // present(). For example, Present(null) sends custom_fields as null.
      ObjectAdapter(InputAdapters.keyValueAdapter, false).nullable().list().nullable().present().toJson(writer, customScalarAdapters, customFields)
    }
  }

  // adapter for the response data
  public override fun adapter(): Adapter<app.graphql.PlaceAmRmaCustomerReturnRequestData> = ObjectAdapter(PlaceReturnRequestAdapter, false)

  public override fun toString(): String =
      "ReturnOrderMutation(order_id=$orderId, comment=$comment, policy_allowed=$policyAllowed, return_items=$returnItems, custom_fields=$customFields)"

    override fun rootField(): CompiledField = CompiledField.Builder("data", CompiledNotNullType(ObjectType.Builder("Mutation").build())).build()
}
