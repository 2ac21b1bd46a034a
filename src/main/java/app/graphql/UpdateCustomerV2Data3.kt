package app.graphql

import com.apollographql.apollo3.api.Mutation.Data as s_2
/**
 * Response root holding updateCustomerV2, which may be null.
 */
data class UpdateCustomerV2Data3(
    val updateCustomerV2: UpdateCustomerV2Data4?
) : s_2 {
    override fun toString(): String {
        return "Data(updateCustomerV2=$updateCustomerV2)"
    }
}
