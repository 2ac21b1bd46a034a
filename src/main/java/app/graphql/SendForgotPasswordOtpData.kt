/*
 * Mutation result data holding one nullable ForgotPasswordOtpResult, named sendForgotpasswordOtp
 * in its text form too.
 */
package app.graphql

import com.apollographql.apollo3.api.Mutation
data class SendForgotPasswordOtpData(val sendForgotpasswordOtp: ForgotPasswordOtpResult?) :
    Mutation.Data {
  override fun toString(): String = "Data(sendForgotpasswordOtp=$sendForgotpasswordOtp)"
}
