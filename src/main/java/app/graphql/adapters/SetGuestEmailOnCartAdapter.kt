package app.graphql.adapters

import app.graphql.SetGuestEmailData
import app.graphql.SetGuestEmailOnCart

object SetGuestEmailOnCartAdapter : M5.a_2<SetGuestEmailData> {

  override fun y(reader: Q5.f_2, customScalarAdapters: M5.j_2):
      SetGuestEmailData {
    var setGuestEmailOnCart: SetGuestEmailOnCart? = null
    while (true) {
      when (reader.B0(RESPONSE_NAMES)) {
        // CartResultAdapter reads the nested result with the same wrapper chain as in u; change
        // both together.
        0 -> setGuestEmailOnCart =
            M5.c_2.b(C2.r_2(CartResultAdapter, false)).y(reader, customScalarAdapters)
        else -> break
      }
    }

    // Null when setGuestEmailOnCart is missing.
    return SetGuestEmailData(
        setGuestEmailOnCart = setGuestEmailOnCart,
    )
  }

  override fun u(writer: Q5.g_2, customScalarAdapters: M5.j_2,
      value: SetGuestEmailData) {
    writer.K0("setGuestEmailOnCart")
    M5.c_2.b(C2.r_2(CartResultAdapter, false)).u(writer, customScalarAdapters,
        value.setGuestEmailOnCart)
  }

  val RESPONSE_NAMES = listOf("setGuestEmailOnCart")
}
