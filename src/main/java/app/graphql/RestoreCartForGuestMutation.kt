/*
 * Defines a GraphQL mutation that sends a cart id and an email to guestCartUpdate and reads back
 * its status through GuestCartUpdateAdapter into GuestCartUpdateData. serializeVariables writes
 * the two constructor values as the document's $cart_id and $email variables. The same two values
 * decide equality, hash and text form, so two instances with the same cart and email are
 * interchangeable.
 */
package app.graphql

import app.graphql.adapters.GuestCartUpdateAdapter
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledNotNullType
import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.Mutation
class RestoreCartForGuestMutation(
  val cartId: String,
  val email: String
) : Mutation<GuestCartUpdateData> {
  /**
   * Returns a constant, so the id does not change with cartId or email.
   */
  override fun id(): String =
      "1b63e180c4121d3e32039cc62015c7f3a384ba72fe1f2fe4b38c8c95bc31e4b8"

  /**
   * ${'$'} inserts a literal dollar sign, so the sent text holds $cart_id and $email as GraphQL
   * variables, not Kotlin string templates.
   */
  override fun document(): String = "mutation RestoreCartForGuest(${'$'}cart_id: String!, ${'$'}email: String!) { guestCartUpdate(email: ${'$'}email, cart_id: ${'$'}cart_id) { status } }"

  override fun name(): String = "RestoreCartForGuest"

  override fun adapter(): Adapter<GuestCartUpdateData> = ObjectAdapter(GuestCartUpdateAdapter,
      false)

  override fun serializeVariables(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: CustomScalarAdapters):
      Unit {
    // Writes a name and then a value for each key without opening an object, so the writer must
    // already be inside a JSON object. The snake_case key cart_id matches the variable name in the
    // document.
    writer.name("cart_id")
    StringAdapter.toJson(writer, customScalarAdapters, cartId)
    writer.name("email")
    StringAdapter.toJson(writer, customScalarAdapters, email)
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    if (other !is RestoreCartForGuestMutation) {
      return false
    }

    if (cartId != other.cartId) {
      return false
    }
    if (email != other.email) {
      return false
    }
    return true
  }

  /**
   * The result is 31 * cartId hash + email hash.
   */
  override fun hashCode(): Int {
    var result = cartId.hashCode()
    result = 31 * result + email.hashCode()
    return result
  }

  override fun toString(): String =
      "RestoreCartForGuestMutation(cart_id=${cartId}, email=${email})"

    override fun rootField(): CompiledField = CompiledField.Builder("data", CompiledNotNullType(ObjectType.Builder("Mutation").build())).build()
}
