package app.graphql

/**
 * rewardsStatistic is nullable, so a response may carry no statistic at all.
 */
data class GetRewardsStatisticData(
    val rewardsStatistic: RewardsStatistic?
) : M5.z_2 {
    // Printed under the response type's generated name.
    override fun toString(): String = "Data(getRewardsStatistic=$rewardsStatistic)"
}
