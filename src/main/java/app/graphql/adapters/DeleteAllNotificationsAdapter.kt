package app.graphql.adapters

import app.graphql.DeleteAllNotificationsData

object DeleteAllNotificationsAdapter : M5.a_2<DeleteAllNotificationsData> {

  override fun y(reader: Q5.f_2, customScalarAdapters: M5.j_2):
      DeleteAllNotificationsData {
    var deleteAllNotifications: Boolean? = null
    while (true) {
      when (reader.B0(RESPONSE_NAMES)) {
        // A missing key leaves null here, which is distinct from false.
        0 -> deleteAllNotifications = M5.c_2.i.y(reader, customScalarAdapters)
        else -> break
      }
    }

    return DeleteAllNotificationsData(
        deleteAllNotifications = deleteAllNotifications,
    )
  }

  override fun u(writer: Q5.g_2, customScalarAdapters: M5.j_2,
      value: DeleteAllNotificationsData) {
    writer.K0("deleteAllNotifications")
    M5.c_2.i.u(writer, customScalarAdapters, value.deleteAllNotifications)
  }

  val RESPONSE_NAMES = listOf("deleteAllNotifications")
}
