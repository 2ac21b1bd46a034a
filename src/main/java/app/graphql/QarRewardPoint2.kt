/*
 * Two nullable reward totals, totalRewarded and totalQarRewarded, printed in snake_case.
 */
package app.graphql

data class QarRewardPoint2(

	val totalRewarded: Double?,

	val totalQarRewarded: Double?
) {
	override fun toString(): String = "QarRewardPoint(total_rewarded=$totalRewarded, total_qar_rewarded=$totalQarRewarded)"
}
