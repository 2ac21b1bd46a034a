/*
 * Wraps the nullable sendVerificationOtp result as the Apollo data of a mutation reply.
 */
package app.graphql

import com.apollographql.apollo3.api.Mutation
data class SendVerificationOtpResponse(
    val sendVerificationOtp: SendVerificationOtp?,
) :  Mutation.Data {
    override fun toString(): String = "Data(sendVerificationOtp=$sendVerificationOtp)"
}
