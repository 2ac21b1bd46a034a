/*
 * Defines the mutation that asks the server to send a stock notification email for a product,
 * given an email address and a product id. serializeVariables writes both values.
 * GetStockNotificationAlertQueryAdapter parses the reply, a status and a message, into
 * StockNotificationAlertData. Two instances are equal when the email and the product id both
 * match.
 */
package app.graphql

import app.graphql.adapters.GetStockNotificationAlertQueryAdapter
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledNotNullType
import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.Mutation
class NotifyMeAlertMutation(
    /**
     * Email id to notify to customer when product required stock
     */
    val email: String,
    /**
     * Product_id
     */
    val productId: Int) : Mutation<StockNotificationAlertData> {
  override fun id(): String =
      "7c0346f3f89c97a4a31b7a2f441f174292045f8bddfc1e9c56bd5afc1f4e8ad5"

  override fun name(): String = "NotifyMeAlertToEmail"

  override fun document(): String =
      "mutation NotifyMeAlertToEmail(\$email: String!, \$product_id: Int!) { getStockNotificationAlertToEmail(email: \$email, product_id: \$product_id) { status message } }"

  override fun adapter(): Adapter<StockNotificationAlertData> = ObjectAdapter(GetStockNotificationAlertQueryAdapter,
      false)

  /**
   * The JSON names email and product_id must match the variables declared in the document;
   * productId goes through IntAdapter because the document types it as Int!.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    writer.name("email")
    StringAdapter.toJson(writer, customScalarAdapters, email)
    writer.name("product_id")
    IntAdapter.toJson(writer, customScalarAdapters, productId)
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is NotifyMeAlertMutation) return false
    if (email != other.email) return false
    if (productId != other.productId) return false
    return true
  }

  /**
   * For example, with productId 7 the hash is 31 times the email's hash plus 7, because an Int
   * hashes to its own value.
   */
  override fun hashCode(): Int {
    var result = email.hashCode()
    result = 31 * result + productId.hashCode()
    return result
  }

  override fun toString(): String =
      "NotifyMeAlertToEmailMutation(email=$email, product_id=$productId)"

    override fun rootField(): CompiledField = CompiledField.Builder("data", CompiledNotNullType(ObjectType.Builder("Mutation").build())).build()
}
