package app.graphql

import com.apollographql.apollo3.api.Mutation.Data as s_2
data class SendVerificationOtpResponse(
    val sendVerificationOtp: SendVerificationOtp?,
) :  s_2 {
    /**
     * The label is Data, not the class name; the field is nullable.
     */
    override fun toString(): String = "Data(sendVerificationOtp=$sendVerificationOtp)"
}
