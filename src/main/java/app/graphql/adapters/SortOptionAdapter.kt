package app.graphql.adapters

import app.graphql.SortOption

object SortOptionAdapter : M5.a_2<SortOption> {
  /**
   * __typename sits last in the list, so it is branch 3. It is the only field here that is not
   * allowed to come back missing.
   */
  val RESPONSE_KEYS = listOf("value", "label", "sort_direction", "__typename")

  override fun y(reader: Q5.f_2, customScalarAdapters: M5.j_2): SortOption {
    var value: String? = null
    var label: String? = null
    var sortDirection: String? = null
    var __typename: String? = null

    while (true) {
      when (reader.B0(RESPONSE_KEYS)) {
        0 -> value = M5.c_2.f.y(reader, customScalarAdapters)
        1 -> label = M5.c_2.f.y(reader, customScalarAdapters)
        2 -> sortDirection = M5.c_2.f.y(reader, customScalarAdapters)
        // __typename uses M5.c_2.a, while the other three fields use M5.c_2.f. A missing value
        // falls to the b_2.z fallback in the return.
        3 -> __typename = M5.c_2.a.y(reader, customScalarAdapters)
        else -> break
      }
    }
    return SortOption(
        value = value,
        label = label,
        sortDirection = sortDirection,
        __typename = __typename ?: android.support.v4.media.session.b_2.z(reader, "__typename")
    )
  }

  override fun u(writer: Q5.g_2, customScalarAdapters: M5.j_2, value: SortOption) {
    writer.K0("value")
    M5.c_2.f.u(writer, customScalarAdapters, value.value)

    writer.K0("label")
    M5.c_2.f.u(writer, customScalarAdapters, value.label)

    writer.K0("sort_direction")
    M5.c_2.f.u(writer, customScalarAdapters, value.sortDirection)

    writer.K0("__typename")
    M5.c_2.a.u(writer, customScalarAdapters, value.__typename)
  }
}
