/*
 * Wraps the nullable updateCustomerV2 mutation result as Apollo mutation data.
 */
package app.graphql

import com.apollographql.apollo3.api.Mutation
data class UpdateCustomerV2Data3(
    val updateCustomerV2: UpdateCustomerV2Data4?
) : Mutation.Data {
    override fun toString(): String {
        return "Data(updateCustomerV2=$updateCustomerV2)"
    }
}
