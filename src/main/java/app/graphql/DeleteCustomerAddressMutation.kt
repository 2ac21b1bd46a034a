/*
 * Describes a GraphQL mutation that deletes one customer address by its integer id, for the Apollo
 * Kotlin runtime. The runtime sends document() or id() as the request, calls serializeVariables to
 * write the single address_id variable, and decodes the reply through adapter(). equals and
 * hashCode depend only on addressId, so two instances built with the same id are interchangeable.
 */
package app.graphql

import app.graphql.adapters.DeleteCustomerAddressAdapter
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledNotNullType
import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.Mutation
class DeleteCustomerAddressMutation(
  val addressId: Int
) : Mutation<DeleteCustomerAddressData> {
  /**
   * Fixed hash for this operation, which persisted-query setups can send instead of the document
   * text.
   */
  override fun id() = "e6f8baccb6f901c2b90f1e2207efe79b723a314da12e03cca0100d201c07e804"

  override fun name() = "DeleteCustomerAddress"

  override fun document() =
      """mutation DeleteCustomerAddress(${'$'}address_id: Int!) { deleteCustomerAddress(id: ${'$'}address_id) }"""

  override fun adapter(): Adapter<DeleteCustomerAddressData> =
      ObjectAdapter(DeleteCustomerAddressAdapter, false)

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters
  ) {
    // The key must equal the $address_id name declared in document(); because it is Int!, a
    // missing or misnamed value leaves a required variable unset and the request fails validation.
    writer.name("address_id")
    IntAdapter.toJson(writer, customScalarAdapters, addressId)
  }

  override fun toString(): String = "DeleteCustomerAddressMutation(address_id=$addressId)"

  override fun equals(other: Any?): Boolean = when {
    other === this -> true
    other !is DeleteCustomerAddressMutation -> false
    addressId != other.addressId -> false
    else -> true
  }

  override fun hashCode(): Int = addressId.hashCode()

    override fun rootField(): CompiledField = CompiledField.Builder("data", CompiledNotNullType(ObjectType.Builder("Mutation").build())).build()
}
