/*
 * Holds the nullable used-points amount; toString prints the schema's snake_case field name.
 */
package app.graphql

data class AmastyRewardsUsedPoints(
    val usedPoints: Double?,
) {
    override fun toString(): String = "Amasty_rewards_used_points(used_points=$usedPoints)"
}
