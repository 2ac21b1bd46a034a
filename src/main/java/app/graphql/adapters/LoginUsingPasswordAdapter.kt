package app.graphql.adapters

import app.graphql.LoginUsingPassword
import app.graphql.LoginUsingPasswordData

object LoginUsingPasswordAdapter : M5.a_2<LoginUsingPasswordData> {

  override fun y(reader: Q5.f_2, customScalarAdapters: M5.j_2):
      LoginUsingPasswordData {
    var loginUsingPassword: LoginUsingPassword? = null
    while (true) {
      when (reader.B0(RESPONSE_NAMES)) {
        // AuthTokenAdapter reads the nested object. u uses the same wrapper chain, so change both
        // together.
        0 -> loginUsingPassword =
            M5.c_2.b(C2.r_2(AuthTokenAdapter, false)).y(reader, customScalarAdapters)
        else -> break
      }
    }

    // Null when the loginUsingPassword key never appears.
    return LoginUsingPasswordData(
        loginUsingPassword = loginUsingPassword,
    )
  }

  override fun u(
      writer: Q5.g_2,
      customScalarAdapters: M5.j_2,
      value: LoginUsingPasswordData
  ) {
    writer.K0("loginUsingPassword")
    M5.c_2.b(C2.r_2(AuthTokenAdapter, false)).u(writer, customScalarAdapters,
        value.loginUsingPassword)
  }

  val RESPONSE_NAMES = listOf("loginUsingPassword")
}
