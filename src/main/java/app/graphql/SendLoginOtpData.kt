package app.graphql

import com.apollographql.apollo3.api.Mutation.Data as s_2
/**
 * Response data of the sendLoginOtp mutation
 */
data class SendLoginOtpData(
    val sendLoginOtp: SendLoginOtp?
) : s_2 {
    /**
     * This prints the generic "Data" label, not the class name.
     */
    override fun toString(): String = "Data(sendLoginOtp=$sendLoginOtp)"
}
