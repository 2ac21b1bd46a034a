/*
 * Reward totals as nullable strings, except redeemedAmount, which is a nullable Double.
 */
package app.checkout.model

data class RewardStatisticModel(
        val balance :String?,
        val rewarded: String?,
        val redeemed: String?,
        val expired: String?,
        val hold: String?,
        val redeemedAmount :Double?
)
