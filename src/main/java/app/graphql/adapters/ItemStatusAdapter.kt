package app.graphql.adapters

import app.graphql.ItemCurrentStatus2

/**
 * JSON adapter for [ItemCurrentStatus2].
 */
internal object ItemStatusAdapter : M5.a_2<ItemCurrentStatus2> {
  /**
   * Four optional strings sit at indices 0–3. The property itemStatus maps to the key
   * "item_status" at index 3.
   */
  override fun y(reader: Q5.f_2, customScalarAdapters: M5.j_2):
      ItemCurrentStatus2 {
    var _color: String? = null
    var _date: String? = null
    var _label: String? = null
    var _itemStatus: String? = null
    while (true) {
      when (reader.B0(RESPONSE_FIELDS)) {
        0 -> _color = M5.c_2.f.y(reader, customScalarAdapters)
        1 -> _date = M5.c_2.f.y(reader, customScalarAdapters)
        2 -> _label = M5.c_2.f.y(reader, customScalarAdapters)
        3 -> _itemStatus = M5.c_2.f.y(reader, customScalarAdapters)
        else -> break
      }
    }
    // There is no fallback, so any field absent from the input stays null.
    return ItemCurrentStatus2(
      color = _color,
      date = _date,
      label = _label,
      itemStatus = _itemStatus
    )
  }

  override fun u(
    writer: Q5.g_2,
    customScalarAdapters: M5.j_2,
    `value`: ItemCurrentStatus2
  ) {
    writer.K0("color")
    M5.c_2.f.u(writer, customScalarAdapters, value.color)
    writer.K0("date")
    M5.c_2.f.u(writer, customScalarAdapters, value.date)
    writer.K0("label")
    M5.c_2.f.u(writer, customScalarAdapters, value.label)
    // This key must match the RESPONSE_FIELDS entry "item_status", not the property name.
    writer.K0("item_status")
    M5.c_2.f.u(writer, customScalarAdapters, value.itemStatus)
  }

  val RESPONSE_FIELDS: List<String> = yg.b_2.p(arrayOf(
        "color",
        "date",
        "label",
        "item_status"))
}
