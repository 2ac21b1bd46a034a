/*
 * Holds the message and status returned for a registration OTP request, with equality and hashing
 * over both nullable fields.
 */
package app.graphql

class SendRegistrationOtpData2(
  message: String?,
  status: Boolean?,
) {
  val message: String? = message
  val status: Boolean? = status
  operator fun component1(): String? = message

  operator fun component2(): Boolean? = status

  fun copy(message: String?, status: Boolean?): SendRegistrationOtpData2 = SendRegistrationOtpData2(message, status)

  override fun toString(): String = "SendRegistrationOtp(" + "message=${message}, status=${status})"

  override fun hashCode(): Int {
    // A null message hashes to 0 and a null status adds 0, so a result with both fields null
    // hashes to 31 * 0 + 0 = 0.
    var result = message.hashCode()
    result = 31 * result + (status?.hashCode() ?: 0)
    return result
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    if (other !is SendRegistrationOtpData2) {
      return false
    }

    if (!(message == other.message)) {
      return false
    }
    if (!(status == other.status)) {
      return false
    }

    return true
  }
}
