package app.graphql.adapters

import app.graphql.ExpressDeliveryTimeline

object OrderStatusAdapter : M5.a_2<ExpressDeliveryTimeline> {

  override fun y(reader: Q5.f_2, customScalarAdapters: M5.j_2):
      ExpressDeliveryTimeline {
    var date: String? = null
    var currentStatus: Boolean? = null
    var label: String? = null
    var color: String? = null
    var itemStatus: String? = null
    while (true) {
      when (reader.B0(RESPONSE_NAMES)) {
        // The date is kept as the raw string and is not parsed. color and item_status are plain
        // strings too.
        0 -> date = M5.c_2.f.y(reader, customScalarAdapters)
        // current_status is the only Boolean; an absent key gives null, distinct from false.
        1 -> currentStatus = M5.c_2.i.y(reader, customScalarAdapters)
        2 -> label = M5.c_2.f.y(reader, customScalarAdapters)
        3 -> color = M5.c_2.f.y(reader, customScalarAdapters)
        4 -> itemStatus = M5.c_2.f.y(reader, customScalarAdapters)
        else -> break
      }
    }

    // All five fields are optional, so an entry may carry any subset.
    return ExpressDeliveryTimeline(
      date = date,
      currentStatus = currentStatus,
      label = label,
      color = color,
      itemStatus = itemStatus,
    )
  }

  override fun u(writer: Q5.g_2, customScalarAdapters: M5.j_2,
      value: ExpressDeliveryTimeline) {
    // Keys go out in snake_case to match RESPONSE_NAMES, while the properties are camelCase.
    writer.K0("date")
    M5.c_2.f.u(writer, customScalarAdapters, value.date)
    writer.K0("current_status")
    M5.c_2.i.u(writer, customScalarAdapters, value.currentStatus)
    writer.K0("label")
    M5.c_2.f.u(writer, customScalarAdapters, value.label)
    writer.K0("color")
    M5.c_2.f.u(writer, customScalarAdapters, value.color)
    writer.K0("item_status")
    M5.c_2.f.u(writer, customScalarAdapters, value.itemStatus)
  }

  val RESPONSE_NAMES = listOf("date", "current_status", "label", "color", "item_status")
}
