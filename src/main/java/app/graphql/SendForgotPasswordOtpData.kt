package app.graphql

import com.apollographql.apollo3.api.Mutation.Data as Fragment
data class SendForgotPasswordOtpData(val sendForgotpasswordOtp: ForgotPasswordOtpResult?) :
    Fragment {
  /**
   * The wrapped result is nullable, and toString prints null when it is absent.
   */
  override fun toString(): String = "Data(sendForgotpasswordOtp=$sendForgotpasswordOtp)"
}
