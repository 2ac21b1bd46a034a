package app.graphql.adapters

import app.graphql.Cart3
import app.graphql.ItemsV2Page

/**
 * JSON adapter for [Cart3].
 */
internal object ItemsV2Adapter : M5.a_2<Cart3> {
  /**
   * id is the only field with a fallback. itemsV2 may stay null. A repeated key keeps the last
   * value read.
   */
  override fun y(reader: Q5.f_2, customScalarAdapters: M5.j_2): Cart3 {
    var _id: String? = null
    var _itemsV2: ItemsV2Page? = null
    while (true) {
      when (reader.B0(RESPONSE_FIELDS)) {
        0 -> _id = M5.c_2.a.y(reader, customScalarAdapters)
        1 -> _itemsV2 = M5.c_2.b(C2.r_2(PagedItemsAdapter, false)).y(reader,
            customScalarAdapters) as ItemsV2Page?
        else -> break
      }
    }
    // When "id" never appeared, the reader and the key name go to the fallback call instead of a
    // null id.
    return Cart3(
      id = _id ?: android.support.v4.media.session.b_2.z(reader, "id"),
      itemsV2 = _itemsV2
    )
  }

  override fun u(
    writer: Q5.g_2,
    customScalarAdapters: M5.j_2,
    `value`: Cart3
  ) {
    writer.K0("id")
    M5.c_2.a.u(writer, customScalarAdapters, value.id)
    writer.K0("itemsV2")
    M5.c_2.b(C2.r_2(PagedItemsAdapter, false)).u(writer, customScalarAdapters, value.itemsV2)
  }

  val RESPONSE_FIELDS: List<String> = yg.b_2.p(arrayOf(
        "id",
        "itemsV2"))
}
