package app.graphql

import app.graphql.adapters.WacNotificationsListAdapter

class GetNotificationListQuery : M5.A_2 {
  override fun id(): String = "90381b4587902a400bd2eef920c64f5a385626597d9bc069ab3be031b2892f6c"

  override fun name(): String = "getNotificationList"

  override fun a() = C2.r_2(WacNotificationsListAdapter, false)

  override fun b(): String = Document

  /**
   * Document declares no variables, so nothing is written here.
   */
  override fun c(
    writer: Q5.g_2,
    customScalarAdapters: M5.j_2,
  ) {
  }

  /**
   * Every instance equals every other and they all share one hash, because there is no state to
   * compare.
   */
  override fun equals(other: Any?): Boolean = other != null && other::class == GetNotificationListQuery::class

  override fun hashCode(): Int = GetNotificationListQuery::class.hashCode()

  companion object {
    val Document: String =
      "query getNotificationList " +
        "{ wacNotificationsList " +
        "{ items " +
        "{ date id image increment_id link_id link_type name order_item_count short_description type }" +
        " title total_count } }"
  }
}
