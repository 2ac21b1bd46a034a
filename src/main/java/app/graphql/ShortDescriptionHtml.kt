/*
 * Wraps one required HTML string for a short description, with equality, hash and string form
 * derived from it alone.
 */
package app.graphql

class ShortDescriptionHtml(
    val html: String,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ShortDescriptionHtml) return false

        if (html != other.html) return false

        return true
    }

    override fun hashCode(): Int = html.hashCode()

    override fun toString(): String = "Short_description(html=$html)"
}
