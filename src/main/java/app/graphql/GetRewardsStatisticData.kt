package app.graphql

import com.apollographql.apollo3.api.Query

/**
 * rewardsStatistic is nullable, so a response may carry no statistic at all.
 */
data class GetRewardsStatisticData(
    val rewardsStatistic: RewardsStatistic?
) : Query.Data {
    // Printed under the response type's generated name.
    override fun toString(): String = "Data(getRewardsStatistic=$rewardsStatistic)"
}
