/*
 * Reward totals as two nullable doubles: total_rewarded and total_qar_rewarded.
 */
package app.graphql

data class QarRewardPoint(
    val total_rewarded: Double?,
    val total_qar_rewarded: Double?,
)
