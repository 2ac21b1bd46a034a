package app.graphql

import com.apollographql.apollo3.api.Mutation.Data as s_2
data class ChangeCustomerPasswordOtpData(
    val changeCustomerPasswordOtp: ChangeCustomerPasswordOtp?
) : s_2 {
    /**
     * Every response root here prints as Data(...), so logs don't show which.
     */
    override fun toString(): String {
        return "Data(changeCustomerPasswordOtp=$changeCustomerPasswordOtp)"
    }
}
