/*
 * Describes getRewardStatics, a query with no variables that fetches reward statistics: balance,
 * rewarded, redeemed, expired and hold figures, plus a nested qar_points group. The Apollo runtime
 * takes id(), name() and document() to send it. The reply is read by RewardsStatisticQueryAdapter,
 * wrapped in an ObjectAdapter, into GetRewardsStatisticData.
 */
package app.graphql

import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.adapters.RewardsStatisticQueryAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledNotNullType
import com.apollographql.apollo3.api.ObjectType

class GetRewardStaticsQuery() : Query<GetRewardsStatisticData> {
  override fun id(): String = "dcb38d1120763ab8a1375067e48818411c40af98cc8a1756dff18b46229d0d29"

  override fun name(): String = "getRewardStatics"

  override fun adapter(): Adapter<GetRewardsStatisticData> =
      ObjectAdapter(RewardsStatisticQueryAdapter, false)


  override fun document(): String = "query getRewardStatics { getRewardsStatistic { balance rewarded redeemed expired hold qar_points { qar_balance qar_rewarded qar_redeemed qar_expired } } }"

  /**
   * Left empty because the query document declares no variables.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters): Unit {
  }

  /**
   * With no properties to compare, two instances are equal exactly when they share a runtime
   * class, and hashCode matches this by hashing the class.
   */
  override fun equals(other: Any?): Boolean {
    if(other == null || other::class.java != this::class.java) {
      return false
    }


    return true
  }

  override fun hashCode(): Int = this::class.hashCode()

    /**
     * The root of the response is a non-null field named data of type Query.
     */
    override fun rootField(): CompiledField = CompiledField.Builder("data", CompiledNotNullType(ObjectType.Builder("Query").build())).build()
}
