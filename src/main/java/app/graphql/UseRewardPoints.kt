/*
 * Pairs a nullable response string with a CartRewards cart that is never null.
 */
package app.graphql

data class UseRewardPoints(
    val response: String?,
    val cart: CartRewards,
)
