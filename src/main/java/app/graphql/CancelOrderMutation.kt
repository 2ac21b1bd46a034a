/*
 * Describes a GraphQL mutation that cancels an order item. It supplies the query text, operation
 * name and id, and writes the four constructor values plus a fixed comments value as JSON
 * variables. OrderCancelAdapter turns the response into OrderCancelData. The request layer reads
 * document() and serializeVariables() together, so each variable name written must match one
 * declared in the text.
 */
package app.graphql

import app.graphql.adapters.OrderCancelAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledNotNullType
import com.apollographql.apollo3.api.ObjectType

public class CancelOrderMutation(
    public val orderId: String,
    public val item_id: String,
    public val reason_for_cancellation: String,
    public val sourceType: String,
) : Mutation<OrderCancelData> {
  public override fun id(): String = "863c01e63527c300122722cb32713e64d7e65eae2a8869e97a7e81de3be23003"

  /**
   * Declares five required String variables, including comments, which has no matching constructor
   * property.
   */
  public override fun document(): String = "mutation CancelOrder(${'$'}orderId: String!, ${'$'}item_id: String!, ${'$'}reason_for_cancellation: String!, ${'$'}comments: String!, ${'$'}sourceType: String!) { orderCancel(input: { order_id: ${'$'}orderId item_id: ${'$'}item_id reason_for_cancellation: ${'$'}reason_for_cancellation comments: ${'$'}comments source_type: ${'$'}sourceType } ) { status order_status message } }"

  public override fun name(): String = "CancelOrder"

  public override fun adapter(): Adapter<OrderCancelData> = OrderCancelAdapter.obj()

  /**
   * Writes a name and then a value for each variable. All of them are declared String!, so the
   * non-null StringAdapter is used and none may be left out.
   */
  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    writer.name("orderId")
    StringAdapter.toJson(writer, customScalarAdapters, orderId)
    writer.name("item_id")
    StringAdapter.toJson(writer, customScalarAdapters, item_id)
    writer.name("reason_for_cancellation")
    StringAdapter.toJson(writer, customScalarAdapters, reason_for_cancellation)
    // The comments variable is always sent as an empty string.
    writer.name("comments")
    StringAdapter.toJson(writer, customScalarAdapters, "")
    writer.name("sourceType")
    StringAdapter.toJson(writer, customScalarAdapters, sourceType)
  }

  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is CancelOrderMutation) return false
    if (orderId != other.orderId) return false
    if (item_id != other.item_id) return false
    if (reason_for_cancellation != other.reason_for_cancellation) return false
    if ("" != "") return false
    if (sourceType != other.sourceType) return false
    return true
  }

  public override fun hashCode(): Int {
    var result = orderId.hashCode()
    result = result * 31 + item_id.hashCode()
    result = result * 31 + reason_for_cancellation.hashCode()
    // "".hashCode() is 0, so this step only multiplies the running result by 31.
    result = result * 31 + "".hashCode()
    result = result * 31 + sourceType.hashCode()
    return result
  }

  public override fun toString(): String = "CancelOrderMutation(orderId=$orderId, item_id=$item_id, reason_for_cancellation=$reason_for_cancellation, comments=, sourceType=$sourceType)"

    /**
     * Marks the response root as a non-null field named data of type Mutation.
     */
    override fun rootField(): CompiledField = CompiledField.Builder("data", CompiledNotNullType(ObjectType.Builder("Mutation").build())).build()
}
