package app.graphql

import C2.r_2
import M5.c_2
import M5.j_2
import M5.t
import M5.y_2
import Q5.g_2
import app.graphql.adapters.PlaceReturnRequestAdapter
import app.input.InputAdapters
import app.ui.shared.a_2

/**
 * These fields fill the input object of placeAmRmaCustomerReturnRequest, and only request_id is
 * read back.
 */
public data class ReturnOrderMutation(
  public val orderId: Int,
  public val comment: a_2,
  public val policyAllowed: Int,
  public val returnItems: List<*>,
  public val customFields: a_2
) : t {
  public override fun id(): String = "d7d0b1f069200bf6c7db84ece695d78ed0f0c4cc8b1593e91dfc3bff5093973c"

  public override fun name(): String = "ReturnOrder"

  // GraphQL document of the operation
  public override fun b(): String =
      "mutation ReturnOrder(${'$'}order_id: Int!, ${'$'}comment: String, ${'$'}policy_allowed: Int!, ${'$'}return_items: [PlaceAmRmaReturnRequestItemInput]!, ${'$'}custom_fields: [AmRmaCustomFieldInput]) { placeAmRmaCustomerReturnRequest(input: { order_id: ${'$'}order_id comment: ${'$'}comment policy_allowed: ${'$'}policy_allowed return_items: ${'$'}return_items custom_fields: ${'$'}custom_fields } ) { request_id } }"

  // writes the variables; optional ones only when present
  public override fun c(writer: g_2, customScalarAdapters: j_2) {
    // Keys use the snake_case $ names from b(), so orderId is written as order_id.
    writer.K0("order_id")
    c_2.b.u(writer, customScalarAdapters, orderId)
    // comment is optional and is skipped entirely unless it is a y_2.
    val comment = this.comment
    if (comment is y_2) {
      writer.K0("comment")
      c_2.c(c_2.f).R(writer, customScalarAdapters, comment)
    }
    writer.K0("policy_allowed")
    c_2.b.u(writer, customScalarAdapters, policyAllowed)
    writer.K0("return_items")
    // return_items is declared non-null in b(), so it is always written, even when the list is
    // empty.
    c_2.a(c_2.b(r_2(InputAdapters.returnItemAdapter, false))).H(writer, customScalarAdapters, returnItems)
    val customFields = this.customFields
    if (customFields is y_2) {
      writer.K0("custom_fields")
      // The adapter wrapping follows the declared type [AmRmaCustomFieldInput], so change both
      // together.
      c_2.c(c_2.b(c_2.a(c_2.b(r_2(InputAdapters.keyValueAdapter, false))))).R(writer, customScalarAdapters, customFields)
    }
  }

  // adapter for the response data
  public override fun a(): r_2 = r_2(PlaceReturnRequestAdapter, false)

  public override fun toString(): String =
      "ReturnOrderMutation(order_id=$orderId, comment=$comment, policy_allowed=$policyAllowed, return_items=$returnItems, custom_fields=$customFields)"
}
