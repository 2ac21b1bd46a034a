package app.graphql

import com.apollographql.apollo3.api.Mutation
/**
 * Response data of the sendLoginOtp mutation
 */
data class SendLoginOtpData(
    val sendLoginOtp: SendLoginOtp?
) : Mutation.Data {
    /**
     * This prints the generic "Data" label, not the class name.
     */
    override fun toString(): String = "Data(sendLoginOtp=$sendLoginOtp)"
}
