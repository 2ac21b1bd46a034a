/*
 * Builds the CysaRiaAccount GraphQL mutation, which sends a customer id plus an optional date of
 * birth, gender and wedding date and asks for success and message fields back. Apollo gets the
 * variables JSON from serializeVariables, names the operation with name() and id(), and decodes
 * the reply through adapter() into UpdateLoyaltyNumberData. The Kotlin properties are camelCase,
 * while the GraphQL variables and JSON keys are snake_case. A change to a variable name must
 * therefore be made in document(), in serializeVariables and in toString together.
 */
package app.graphql

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.Optional.Present as OptionalPresent
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.Optional as AppUtils
import app.graphql.adapters.UpdateLoyaltyNumberDataAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledNotNullType
import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.optional
import com.apollographql.apollo3.api.Mutation

data class CysaRiaAccountMutation(
  val customerId: Int,
  val dateOfBirth: AppUtils<String?>,
  val gender: AppUtils<String?>,
  val weddingDate: AppUtils<String?>,
) : Mutation<UpdateLoyaltyNumberData> {
  /**
   * ObjectAdapter wraps UpdateLoyaltyNumberDataAdapter, and the false argument turns off
   * buffering, so the response fields are read straight from the JSON stream.
   */
  override fun adapter(): Adapter<UpdateLoyaltyNumberData> = ObjectAdapter(UpdateLoyaltyNumberDataAdapter, false)

  /**
   * The operation is named CysaRiaAccount but calls updateCustomerLoyaltyNumber, so its
   * result is read with UpdateLoyaltyNumberDataAdapter.
   */
  override fun document(): String =
      "mutation CysaRiaAccount(\$customer_id: Int!, \$date_of_birth: String, \$gender: String, \$wedding_date: String) { updateCustomerLoyaltyNumber(customerId: \$customer_id, dateOfBirth: \$date_of_birth, gender: \$gender, weddingDate: \$wedding_date) { success message } }"

  // Optional variables are only written when present.
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // customer_id is the only required variable (Int! in the document), so it is written every
    // time and before the optional ones.
    writer.name("customer_id")
    IntAdapter.toJson(writer, customScalarAdapters, this.customerId!!)
    // With Optional.Absent the key is left out entirely, and the server sees the variable as not
    // provided. With Optional.Present(null), NullableStringAdapter writes an explicit JSON null.
    if (this.dateOfBirth is OptionalPresent) {
      writer.name("date_of_birth")
      NullableStringAdapter.optional().toJson(writer, customScalarAdapters, this.dateOfBirth)
    }

    if (this.gender is OptionalPresent) {
      writer.name("gender")
      NullableStringAdapter.optional().toJson(writer, customScalarAdapters, this.gender)
    }

    if (this.weddingDate is OptionalPresent) {
      writer.name("wedding_date")
      NullableStringAdapter.optional().toJson(writer, customScalarAdapters, this.weddingDate)
    }
  }

  /**
   * name() must stay equal to the operation name inside document().
   */
  override fun name(): String = "CysaRiaAccount"

  /**
   * A fixed identifier string that Apollo can use to refer to this operation; it stays the same
   * when document() is edited.
   */
  override fun id(): String = "594646781bb3abca24174bb62c050b9a0eaf199c84f9012c95225b3e49fbd440"

  override fun toString(): String =
      "CysaRiaAccountMutation(customer_id=$customerId, date_of_birth=$dateOfBirth, gender=$gender, wedding_date=$weddingDate)"

    /**
     * Describes the non-null Mutation root type with no selections, which Apollo uses as the
     * starting point when it walks the response.
     */
    override fun rootField(): CompiledField = CompiledField.Builder("data", CompiledNotNullType(ObjectType.Builder("Mutation").build())).build()
}
