/*
 * Reward statistics kept as nullable strings, plus a nullable list of point entries, printed as
 * GetRewardsStatistic.
 */
package app.graphql

data class RewardsStatistic(

	val balance: String?,

	val rewarded: String?,

	val redeemed: String?,

	val expired: String?,

	val hold: String?,

	val qarPoints: List<QarPoint?>?
) {
	override fun toString(): String = "GetRewardsStatistic(balance=$balance, rewarded=$rewarded, redeemed=$redeemed" +
		", expired=$expired, hold=$hold, qar_points=$qarPoints)"
}
