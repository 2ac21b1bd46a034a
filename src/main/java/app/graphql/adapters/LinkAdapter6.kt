package app.graphql.adapters

import app.graphql.Thumbnail2

object LinkAdapter6 : M5.a_2<Thumbnail2> {

  override fun y(reader: Q5.f_2, customScalarAdapters: M5.j_2): Thumbnail2 {
    var url: String? = null
    var label: String? = null
    while (true) {
      // Index 0 is url and index 1 is label, as in RESPONSE_NAMES; any other result ends the loop.
      when (reader.B0(RESPONSE_NAMES)) {
        0 -> url = M5.c_2.f.y(reader, customScalarAdapters)
        1 -> label = M5.c_2.f.y(reader, customScalarAdapters)
        else -> break
      }
    }

    // Either field stays null when its key is absent.
    return Thumbnail2(
      url = url,
      label = label,
    )
  }

  override fun u(writer: Q5.g_2, customScalarAdapters: M5.j_2, value: Thumbnail2) {
    writer.K0("url")
    M5.c_2.f.u(writer, customScalarAdapters, value.url)
    writer.K0("label")
    M5.c_2.f.u(writer, customScalarAdapters, value.label)
  }

  val RESPONSE_NAMES = listOf("url", "label")
}
