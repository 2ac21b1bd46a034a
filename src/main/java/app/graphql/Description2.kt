/*
 * Wraps one required HTML string; equality, hash and string form all come straight from that
 * string.
 */
package app.graphql

class Description2(
    val html: String,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Description2) return false

        if (html != other.html) return false

        return true
    }

    override fun hashCode(): Int = html.hashCode()

    override fun toString(): String = "Description(html=$html)"
}
