/*
 * Holds a save-card reply: a nullable redirect link, plus nullable status and message.
 */
package app.graphql

data class SaveTapCardResult(
    val redirectLink: String?,
    val status: Boolean?,
    val message: String?,
) {
    override fun toString(): String =
        "SaveTapCard(redirect_link=$redirectLink, status=$status, message=$message)"
}
