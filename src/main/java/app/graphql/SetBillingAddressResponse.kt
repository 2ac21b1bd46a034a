package app.graphql

import com.apollographql.apollo3.api.Mutation.Data as s_2
data class SetBillingAddressResponse(
    val setBillingAddressOnCart: SetBillingAddressOnCart?,
) :  s_2 {
    /**
     * The label is Data; the single field may be null.
     */
    override fun toString(): String = "Data(setBillingAddressOnCart=$setBillingAddressOnCart)"
}
