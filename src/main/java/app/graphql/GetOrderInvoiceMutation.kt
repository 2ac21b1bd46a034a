/*
 * Describes a GraphQL mutation that asks for an order's invoice and reads back only invoice_url.
 * The single uid string is sent as the variable uid and passed into the input object as
 * increment_id, so callers supply the order's increment id under the name uid. The reply is
 * decoded through OrderInvoiceAdapter, and equals and hashCode use uid alone.
 */
package app.graphql

import app.graphql.adapters.OrderInvoiceAdapter
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledNotNullType
import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.Mutation
class GetOrderInvoiceMutation(
  val uid: String
) : Mutation<OrderInvoiceData> {
  override fun id() = "ef3dc13520780cdaf47a4fd193d10a97396132a59c3fa81c0911ef83b42a80d4"

  override fun name() = "GetOrderInvoice"

  override fun document() =
      """mutation GetOrderInvoice(${'$'}uid: String!) { getOrderInvoice(input: { increment_id: ${'$'}uid } ) { invoice_url } }"""

  override fun adapter(): Adapter<OrderInvoiceData> =
      ObjectAdapter(OrderInvoiceAdapter, false)

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters
  ) {
    // The JSON key is uid because that is the variable name in document(), even though the server
    // field it fills is increment_id.
    writer.name("uid")
    StringAdapter.toJson(writer, customScalarAdapters, uid)
  }

  override fun toString(): String = "GetOrderInvoiceMutation(uid=$uid)"

  override fun equals(other: Any?): Boolean = when {
    other === this -> true
    other !is GetOrderInvoiceMutation -> false
    uid != other.uid -> false
    else -> true
  }

  override fun hashCode(): Int = uid.hashCode()

    override fun rootField(): CompiledField = CompiledField.Builder("data", CompiledNotNullType(ObjectType.Builder("Mutation").build())).build()
}
