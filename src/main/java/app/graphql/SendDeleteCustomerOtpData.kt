package app.graphql

import com.apollographql.apollo3.api.Mutation.Data as s_2
public data class SendDeleteCustomerOtpData(
        val sendDeleteCustomerOtp: Boolean?
) : s_2 {
    /**
     * Printed as Data(...), with a null sendDeleteCustomerOtp shown literally as null.
     */
    override fun toString(): String = "Data(sendDeleteCustomerOtp=$sendDeleteCustomerOtp)"
}
