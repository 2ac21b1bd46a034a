package app.graphql

import C2.r_2
import M5.c_2
import M5.j_2
import M5.t
import M5.y_2
import Q5.g_2
import app.graphql.adapters.DeleteCustomerAccountDataAdapter

/**
 * otp, reason and value fill required String! variables, while comment fills the optional $comment
 * and may be omitted.
 */
data class VerifyDeleteAccountOtpMutation(val comment : y_2<String?>, val otp : String, val reason : String, val value : String) : t {
  override fun id(): String = "2f7e027d111d52cf40239a345644b80881a6be8fd8321b39c31ad4e2147da103"

  override fun name(): String = "VerifyDeleteAccountOtp"

  override fun a() =
      r_2(DeleteCustomerAccountDataAdapter, false)


  override fun b(): String = "mutation VerifyDeleteAccountOtp(\$comment: String, \$otp: String!, \$reason: String!, \$value: String!) { deleteCustomerAccount(comment: \$comment, otp: \$otp, reason: \$reason, value: \$value) { status message reason comment } }"

  override fun c(writer: g_2, customScalarAdapters: j_2): Unit {
    // comment is the only optional variable, so only it is guarded.
    if(comment is y_2) {
      writer.K0("comment")
      c_2.c(c_2.f).R(writer, customScalarAdapters, comment)
    }
    // Required variables are always written, each key followed by its value.
    writer.K0("otp")
    c_2.a.u(writer, customScalarAdapters, otp)

    writer.K0("reason")
    c_2.a.u(writer, customScalarAdapters, reason)
    writer.K0("value")
    c_2.a.u(writer, customScalarAdapters, value)
  }
}
