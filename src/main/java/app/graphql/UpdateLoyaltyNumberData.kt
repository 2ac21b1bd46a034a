package app.graphql

import com.apollographql.apollo3.api.Mutation.Data as Fragment
data class UpdateLoyaltyNumberData (
    val loyaltyNumberUpdate: UpdateCustomerLoyaltyNumber?
) : Fragment {
    /**
     * The wrapped result may be null and prints under the key updateCustomerLoyaltyNumber.
     */
    override fun toString(): String = "Data(updateCustomerLoyaltyNumber=$loyaltyNumberUpdate)"
}
