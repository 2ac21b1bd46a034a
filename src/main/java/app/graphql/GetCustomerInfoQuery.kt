/*
 * Defines the getCustomerInfo query, which takes no variables and reads one customer. The fields
 * cover profile and contact data, membership and reward-point fields, phone number details,
 * notification flags, wishlist ids and the addresses' default shipping flag.
 * CustomerResponseAdapter2 decodes the reply into CustomerData3.
 */
package app.graphql

import app.graphql.adapters.CustomerResponseAdapter2
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledNotNullType
import com.apollographql.apollo3.api.ObjectType
class GetCustomerInfoQuery : Query<CustomerData3> {
  /**
   * Unbuffered ObjectAdapter: the customer object is read directly from the response stream.
   */
  override fun adapter(): Adapter<CustomerData3> = ObjectAdapter(CustomerResponseAdapter2, false)

  override fun document(): String =
      "query getCustomerInfo { customer { id firstname lastname email mobile_number gender date_of_birth wedding_anniversary_date wishlists { id } is_caldeza_member caldeza_memberId caldeza_qar_point caldeza_point qarRewardPoints { total_rewarded total_qar_rewarded } mobile_number_data { country_code country_alpha_code number country_name country_flag } order_notify announcements_notify rewards_expiry_notify feedback_response_notify addresses { default_shipping } } }"

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // This query takes no variables.
  }

  override fun name(): String = "getCustomerInfo"

  /**
   * A fixed operation identifier, returned unchanged whatever document() contains.
   */
  override fun id(): String = "5b7a93e0b44690f2fa2cff7edf5c93d9258a9c1e053f774b7fdab8cdfa120e38"

  /**
   * The class has no state, so any two instances compare equal, as a data class with no fields
   * would.
   */
  override fun equals(other: Any?): Boolean = other != null && other::class == GetCustomerInfoQuery::class

  /**
   * Uses the class's own hash, so that equal instances also hash alike, as the equals/hashCode
   * contract requires.
   */
  override fun hashCode(): Int = GetCustomerInfoQuery::class.hashCode()

    override fun rootField(): CompiledField = CompiledField.Builder("data", CompiledNotNullType(ObjectType.Builder("Query").build())).build()
}
