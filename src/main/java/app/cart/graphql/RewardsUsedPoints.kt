/*
 * Holds one nullable Double, usedPoints, printed under a different label.
 */
package app.cart.graphql

data class RewardsUsedPoints(
    val usedPoints: Double?,
) {
    override fun toString(): String = "Amasty_rewards_used_points(used_points=$usedPoints)"
}
