/*
 * Holds a card token result's status and token, both nullable.
 */
package app.graphql

data class CardToken(
    val status: Boolean?,
    val token: String?
) {
    override fun toString(): String = "GetCardToken(status=$status, token=$token)"
}
