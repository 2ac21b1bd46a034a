/*
 * Holds nullable used reward points, printed as Cart(amasty_rewards_used_points=...).
 */
package app.graphql

data class CartRewards(
    val rewardsUsed: AmastyRewardsUsedPoints?
) {
    override fun toString(): String = "Cart(amasty_rewards_used_points=$rewardsUsed)"
}
