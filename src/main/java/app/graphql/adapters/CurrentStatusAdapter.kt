package app.graphql.adapters

import app.graphql.SevendayDeliveryTimeline

/**
 * JSON adapter for [SevendayDeliveryTimeline].
 */
internal object CurrentStatusAdapter : M5.a_2<SevendayDeliveryTimeline> {
  /**
   * current_status at index 1 is the only field read with M5.c_2.i, while the rest use M5.c_2.f.
   * Keep that pairing the same in y and u.
   */
  override fun y(reader: Q5.f_2, customScalarAdapters: M5.j_2):
      SevendayDeliveryTimeline {
    var _date: String? = null
    var _currentStatus: Boolean? = null
    var _label: String? = null
    var _color: String? = null
    var _itemStatus: String? = null
    while (true) {
      when (reader.B0(RESPONSE_FIELDS)) {
        0 -> _date = M5.c_2.f.y(reader, customScalarAdapters)
        1 -> _currentStatus = M5.c_2.i.y(reader, customScalarAdapters)
        2 -> _label = M5.c_2.f.y(reader, customScalarAdapters)
        3 -> _color = M5.c_2.f.y(reader, customScalarAdapters)
        4 -> _itemStatus = M5.c_2.f.y(reader, customScalarAdapters)
        else -> break
      }
    }
    // Every property may be null, because nothing here forces a key to be present.
    return SevendayDeliveryTimeline(
      date = _date,
      currentStatus = _currentStatus,
      label = _label,
      color = _color,
      itemStatus = _itemStatus
    )
  }

  override fun u(
    writer: Q5.g_2,
    customScalarAdapters: M5.j_2,
    `value`: SevendayDeliveryTimeline
  ) {
    writer.K0("date")
    M5.c_2.f.u(writer, customScalarAdapters, value.date)
    // This uses the same adapter as the read side at index 1, so the value type survives a round
    // trip.
    writer.K0("current_status")
    M5.c_2.i.u(writer, customScalarAdapters, value.currentStatus)
    writer.K0("label")
    M5.c_2.f.u(writer, customScalarAdapters, value.label)
    writer.K0("color")
    M5.c_2.f.u(writer, customScalarAdapters, value.color)
    writer.K0("item_status")
    M5.c_2.f.u(writer, customScalarAdapters, value.itemStatus)
  }

  val RESPONSE_FIELDS: List<String> = yg.b_2.p(arrayOf(
        "date",
        "current_status",
        "label",
        "color",
        "item_status"))
}
