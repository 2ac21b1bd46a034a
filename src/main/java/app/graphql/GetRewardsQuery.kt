package app.graphql

import app.graphql.adapters.RewardsAdapter

class GetRewardsQuery : M5.A_2 {
  override fun a() = C2.r_2(RewardsAdapter, false)

  override fun name() = "getRewards"

  override fun id() = "eb2929bf0507f5a227387f10a0de4e135582470eefb1e7f388c881805488b91f"

  /**
   * History is fixed to the first page of 50 items; entries beyond that are never fetched.
   */
  override fun b(): String = "query getRewards { rewards { balance history { total_count items(pageSize: 50, currentPage: 1) { action_date amount comment action points_left visible_for_customer admin_name expiration_date expiring_amount days_left earned } } } }"

  /**
   * No variables to write.
   */
  override fun c(writer: Q5.g_2, customScalarAdapters: M5.j_2) {
  }

  override fun equals(other: Any?) = other != null && other::class.java === GetRewardsQuery::class.java

  override fun hashCode() = GetRewardsQuery::class.hashCode()
}
