/*
 * Holds an offer's label, content and link text, all nullable.
 */
package app.graphql

data class AvailableOffer(
    val label: String?,
    val content: String?,
    val linkText: String?
) {
    override fun toString(): String = "AvailableOffer(label=$label, content=$content, link_text=$linkText)"
}
