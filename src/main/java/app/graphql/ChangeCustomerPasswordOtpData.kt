/*
 * Wraps the nullable changeCustomerPasswordOtp mutation result as Apollo mutation data, and
 * toString prints it as Data(...).
 */
package app.graphql

import com.apollographql.apollo3.api.Mutation
data class ChangeCustomerPasswordOtpData(
    val changeCustomerPasswordOtp: ChangeCustomerPasswordOtp?
) : Mutation.Data {
    override fun toString(): String {
        return "Data(changeCustomerPasswordOtp=$changeCustomerPasswordOtp)"
    }
}
