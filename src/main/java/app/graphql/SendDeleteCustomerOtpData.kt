/*
 * Response data of the mutation that sends a delete-customer OTP, held as a nullable Boolean.
 */
package app.graphql

import com.apollographql.apollo3.api.Mutation
public data class SendDeleteCustomerOtpData(
        val sendDeleteCustomerOtp: Boolean?
) : Mutation.Data {
    override fun toString(): String = "Data(sendDeleteCustomerOtp=$sendDeleteCustomerOtp)"
}
