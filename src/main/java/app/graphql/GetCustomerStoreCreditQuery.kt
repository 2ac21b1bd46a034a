/*
 * Describes the Apollo query that fetches one customer's store credit. The Int customerId given to
 * the constructor becomes the $customerId variable, and the document asks for customerId and
 * storeCredit back. StoreCreditAdapter turns that reply into StoreCreditData. Equality and hashing
 * rest on customerId alone.
 */
package app.graphql

import app.graphql.adapters.StoreCreditAdapter
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledNotNullType
import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.IntAdapter
class GetCustomerStoreCreditQuery(
 val customerId: Int,
) : Query<StoreCreditData> {
 override fun adapter(): Adapter<StoreCreditData> =
  ObjectAdapter(StoreCreditAdapter, false)

 override fun document(): String =
  "query GetCustomerStoreCredit(${'$'}customerId: Int!) { getCustomerStoreCredit(customerId: " +
    "${'$'}customerId) { customerId storeCredit } }"

 override fun serializeVariables(
  writer: JsonWriter,
  customScalarAdapters: CustomScalarAdapters,
 ) {
  // This key must match $customerId in b(). IntAdapter writes the Int here, while StringAdapter writes the
  // String variables of the other operations.
  writer.name("customerId")
  IntAdapter.toJson(writer, customScalarAdapters, customerId)
 }

 override fun equals(other: Any?): Boolean {
  if (this === other) return true
  if (other !is GetCustomerStoreCreditQuery) return false
  if (this.customerId != other.customerId) return false
  return true
 }

 /**
  * An Int is its own hash, so customerId 42 hashes to 42. This agrees with equals, which compares
  * only customerId.
  */
 override fun hashCode(): Int = customerId

 override fun id(): String =
  "96419ca612ee07f33cceb8f4d5d0a8d7bc86da2e4f757765b3ce69e96e28563d"

 override fun name(): String = "GetCustomerStoreCredit"

 override fun toString(): String = "GetCustomerStoreCreditQuery(customerId=$customerId)"

    /**
     * The root of the response tree is a non-null data field typed as Query.
     */
    override fun rootField(): CompiledField = CompiledField.Builder("data", CompiledNotNullType(ObjectType.Builder("Query").build())).build()
}
