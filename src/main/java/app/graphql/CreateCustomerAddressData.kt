package app.graphql

import com.apollographql.apollo3.api.Mutation.Data as Fragment
/**
 * toString prints as Data(...), and the field may be null.
 */
data class CreateCustomerAddressData(
    val createCustomerAddress: CreateCustomerAddressInput?,
) : Fragment {
    override fun toString(): String = "Data(createCustomerAddress=$createCustomerAddress)"
}
