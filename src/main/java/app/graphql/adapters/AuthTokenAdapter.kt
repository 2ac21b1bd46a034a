package app.graphql.adapters

import app.graphql.LoginUsingPassword

object AuthTokenAdapter : M5.a_2<LoginUsingPassword> {

  override fun y(reader: Q5.f_2, customScalarAdapters: M5.j_2):
      LoginUsingPassword {
    // All three fields stay nullable, so a response with status and message but no token still
    // builds an object.
    var token: String? = null
    var status: Boolean? = null
    var message: String? = null
    while (true) {
      when (reader.B0(RESPONSE_NAMES)) {
        0 -> token = M5.c_2.f.y(reader, customScalarAdapters)
        1 -> status = M5.c_2.i.y(reader, customScalarAdapters)
        2 -> message = M5.c_2.f.y(reader, customScalarAdapters)
        else -> break
      }
    }

    return LoginUsingPassword(
        token = token,
        status = status,
        message = message,
    )
  }

  override fun u(writer: Q5.g_2, customScalarAdapters: M5.j_2,
      value: LoginUsingPassword) {
    // Keys are written in the order token, status, message, matching RESPONSE_NAMES.
    writer.K0("token")
    M5.c_2.f.u(writer, customScalarAdapters, value.token)
    writer.K0("status")
    M5.c_2.i.u(writer, customScalarAdapters, value.status)
    writer.K0("message")
    M5.c_2.f.u(writer, customScalarAdapters, value.message)
  }

  val RESPONSE_NAMES = listOf("token", "status", "message")
}
