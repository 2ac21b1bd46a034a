/*
 * Describes a GraphQL query with no variables that asks for the customer's orders whose status is
 * one of five listed values. For each order it returns the id, increment id, status, creation time
 * and shipping method, plus a total count. The client sends the document or its id, then parses
 * the response into CustomerData7 through CustomerResponseAdapter wrapped in an ObjectAdapter.
 */
package app.graphql

import app.graphql.adapters.CustomerResponseAdapter
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledNotNullType
import com.apollographql.apollo3.api.ObjectType
class ActiveExpressOrderQuery : Query<CustomerData7> {
  override fun id(): String =
      "e5dcd2743ae0e4c72e2df4e7b5c362ac52f125dc7609b08a87066374ceaf2a3b"

  override fun name(): String = "GetActiveExpressOrder"

  override fun document(): String =
      "query GetActiveExpressOrder { customer { orders(filter: { status: { in: [\"processing\",\"pending\",\"shipped\",\"packed\",\"complete\"] }  } ) { items { id increment_id status created_at shipping_method shipping_method_code } total_count } } }"

  override fun adapter(): Adapter<CustomerData7> = ObjectAdapter(CustomerResponseAdapter,
      false)

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
  }

  override fun equals(other: Any?): Boolean {
    // The class has no fields, so any two instances of this exact class count as equal and only a
    // class check is needed.
    if (other == null || other::class != this@ActiveExpressOrderQuery::class) return false
    return true
  }

  override fun hashCode(): Int = ActiveExpressOrderQuery::class.hashCode()

    override fun rootField(): CompiledField = CompiledField.Builder("data", CompiledNotNullType(ObjectType.Builder("Query").build())).build()
}
