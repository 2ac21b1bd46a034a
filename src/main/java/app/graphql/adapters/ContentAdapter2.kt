package app.graphql.adapters

import app.graphql.FarmIcons

object ContentAdapter2 : M5.a_2<FarmIcons> {

  override fun y(reader: Q5.f_2, customScalarAdapters: M5.j_2): FarmIcons {
    var content: String? = null
    while (true) {
      when (reader.B0(RESPONSE_NAMES)) {
        // Only content is read; without that key the result holds null content.
        0 -> content = M5.c_2.f.y(reader, customScalarAdapters)
        else -> break
      }
    }

    return FarmIcons(
        content = content,
    )
  }

  override fun u(writer: Q5.g_2, customScalarAdapters: M5.j_2,
      value: FarmIcons) {
    writer.K0("content")
    M5.c_2.f.u(writer, customScalarAdapters, value.content)
  }

  val RESPONSE_NAMES = listOf("content")
}
