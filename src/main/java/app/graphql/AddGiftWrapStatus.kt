/*
 * Holds the nullable status flag and message returned after adding gift wrap.
 */
package app.graphql

data class AddGiftWrapStatus(
    val status: Boolean?,
    val message: String?
) {
    override fun toString(): String = "AddGiftWrap(status=$status, message=$message)"
}
