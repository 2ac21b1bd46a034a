package app.graphql

import com.apollographql.apollo3.api.Mutation.Data as s_2
data class UpdateCustomerAddressResponse(
    val updateCustomerAddress: UpdateCustomerAddress?,
) :  s_2 {
    /**
     * Prints as Data, matching the other response roots.
     */
    override fun toString(): String = "Data(updateCustomerAddress=$updateCustomerAddress)"
}
