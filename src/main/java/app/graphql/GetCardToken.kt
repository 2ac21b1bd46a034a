/*
 * Card token result: nullable success flag and token string returned together.
 */
package app.graphql

data class GetCardToken(
    val status: Boolean?,
    val token: String?,
)
