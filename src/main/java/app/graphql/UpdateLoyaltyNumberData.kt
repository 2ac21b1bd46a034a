/*
 * Implements Apollo's Mutation.Data with one nullable result, printed under the key
 * updateCustomerLoyaltyNumber.
 */
package app.graphql

import com.apollographql.apollo3.api.Mutation
data class UpdateLoyaltyNumberData (
    val loyaltyNumberUpdate: UpdateCustomerLoyaltyNumber?
) : Mutation.Data {
    override fun toString(): String = "Data(updateCustomerLoyaltyNumber=$loyaltyNumberUpdate)"
}
