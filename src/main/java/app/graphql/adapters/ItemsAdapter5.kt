package app.graphql.adapters

import app.graphql.Reviews2
import app.graphql.Reviews_Item

/**
 * items is required, and a missing key goes to the b_2.z fallback. Entries inside the list may
 * still be null, as the List<Reviews_Item?> type allows.
 */
object ItemsAdapter5 : M5.a_2<Reviews2> {
  val RESPONSE_KEYS = listOf("items")

  override fun y(reader: Q5.f_2, customScalarAdapters: M5.j_2): Reviews2 {
    var items: List<Reviews_Item?>? = null

    while (true) {
      when (reader.B0(RESPONSE_KEYS)) {
        0 -> items = M5.c_2.a(M5.c_2.b(C2.r_2(ReviewAdapter3, false))).y(reader, customScalarAdapters)
        else -> break
      }
    }

    return Reviews2(
        items = items ?: android.support.v4.media.session.b_2.z(reader, "items")
    )
  }

  override fun u(writer: Q5.g_2, customScalarAdapters: M5.j_2, value: Reviews2) {
    writer.K0("items")
    M5.c_2.a(M5.c_2.b(C2.r_2(ReviewAdapter3, false))).H(writer, customScalarAdapters, value.items)
  }
}
