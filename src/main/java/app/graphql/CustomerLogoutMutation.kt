/*
 * Describes the Apollo mutation that logs a customer out. document() supplies the GraphQL text
 * with one required $token variable, and serializeVariables writes that token into the request's
 * variables object. adapter() reads the status and message reply into CustomerLogoutData through
 * CustomerLogoutAdapter. Two instances are equal when their tokens match.
 */
package app.graphql

import app.graphql.adapters.CustomerLogoutAdapter
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledNotNullType
import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.StringAdapter
class CustomerLogoutMutation(
 val token: String,
) : Mutation<CustomerLogoutData> {
 override fun adapter(): Adapter<CustomerLogoutData> =
  ObjectAdapter(CustomerLogoutAdapter, false)

 override fun document(): String =
  "mutation CustomerLogout(${'$'}token: String!) { customerLogout(token: ${'$'}token) " +
    "{ status message } }"

 override fun serializeVariables(
  writer: JsonWriter,
  customScalarAdapters: CustomScalarAdapters,
 ) {
  writer.name("token")
  // The key written above must match the $token name in document(), because a required String!
  // variable that is absent makes the request fail.
  StringAdapter.toJson(writer, customScalarAdapters, token)
 }

 override fun equals(other: Any?): Boolean {
  if (this === other) return true
  if (other !is CustomerLogoutMutation) return false
  if (this.token != other.token) return false
  return true
 }

 override fun hashCode(): Int = token.hashCode()

 override fun id(): String =
  "4e26fa033df2412351b7618b84438d101f20e72345f5f273dd3a475daa0f072e"

 override fun name(): String = "CustomerLogout"

 override fun toString(): String = "CustomerLogoutMutation(token=$token)"

    /**
     * The root is a non-null data field of type Mutation, the top-level object of the reply.
     */
    override fun rootField(): CompiledField = CompiledField.Builder("data", CompiledNotNullType(ObjectType.Builder("Mutation").build())).build()
}
