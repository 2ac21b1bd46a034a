package app.graphql

import com.apollographql.apollo3.api.Query.Data as Fragment
data class SendForgotPasswordOtpData(val sendForgotpasswordOtp: SendForgotPasswordOtp?) :
    Fragment {
  /**
   * The wrapped result is nullable, and toString prints null when it is absent.
   */
  override fun toString(): String = "Data(sendForgotpasswordOtp=$sendForgotpasswordOtp)"
}
