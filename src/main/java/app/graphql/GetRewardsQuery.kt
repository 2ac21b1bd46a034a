/*
 * Defines the getRewards query, which fetches the reward balance plus a history with a total count
 * and item details such as amount, points left and expiry. It has no variables, and RewardsAdapter
 * turns the response into RewardsData.
 */
package app.graphql

import app.graphql.adapters.RewardsAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledNotNullType
import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.json.JsonWriter

class GetRewardsQuery : Query<RewardsData> {
  override fun adapter(): Adapter<RewardsData> = ObjectAdapter(RewardsAdapter, false)

  override fun name() = "getRewards"

  override fun id() = "eb2929bf0507f5a227387f10a0de4e135582470eefb1e7f388c881805488b91f"

  /**
   * Paging is fixed in the text at page 1 with pageSize 50, so only that first page is requested
   * even when total_count is larger.
   */
  override fun document(): String = "query getRewards { rewards { balance history { total_count items(pageSize: 50, currentPage: 1) { action_date amount comment action points_left visible_for_customer admin_name expiration_date expiring_amount days_left earned } } } }"

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
  }

  /**
   * Stateless, so all instances compare equal and share the class hash.
   */
  override fun equals(other: Any?) = other != null && other::class.java === GetRewardsQuery::class.java

  override fun hashCode() = GetRewardsQuery::class.hashCode()

    override fun rootField(): CompiledField = CompiledField.Builder("data", CompiledNotNullType(ObjectType.Builder("Query").build())).build()
}
