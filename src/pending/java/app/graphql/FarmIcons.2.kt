/*
 * Wraps one optional content string: two instances are equal when their content matches, and null
 * content hashes to 0.
 */
package app.graphql

class FarmIcons(
    val content: String?
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FarmIcons) return false

        if (content != other.content) return false

        return true
    }

    override fun hashCode(): Int {
        return content?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "Farm_icons(content=$content)"
    }
}
