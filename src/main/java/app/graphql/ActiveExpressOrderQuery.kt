package app.graphql

import app.graphql.adapters.CustomerResponseAdapter
import app.network.common.NullableAdapter
import app.network.json.JsonWriter
import app.network.request.ExecutionContext
import app.network.request.Selection2

/**
 * Takes no variables; the order status filter is fixed inside the query text, so changing which
 * states count means editing that string.
 */
class ActiveExpressOrderQuery : Selection2 {
  override fun id(): String =
      "e5dcd2743ae0e4c72e2df4e7b5c362ac52f125dc7609b08a87066374ceaf2a3b"

  override fun name(): String = "GetActiveExpressOrder"

  override fun rawName(): String =
      "query GetActiveExpressOrder { customer { orders(filter: { status: { in: [\"processing\",\"pending\",\"shipped\",\"packed\",\"complete\"] }  } ) { items { id increment_id status created_at shipping_method shipping_method_code } total_count } } }"

  override fun type(): NullableAdapter<CustomerResponse?> = NullableAdapter(CustomerResponseAdapter,
      false)

  /**
   * Empty because the query declares no variables.
   */
  override fun write(writer: JsonWriter, customScalarAdapters: ExecutionContext) {
  }

  /**
   * Any two instances are equal, which matches the class-based hashCode.
   */
  override fun equals(other: Any?): Boolean {
    if (other == null || other::class != this@ActiveExpressOrderQuery::class) return false
    return true
  }

  override fun hashCode(): Int = ActiveExpressOrderQuery::class.hashCode()
}
