/*
 * Holds an optional image url and label; both take part in equality, so the same url with
 * different labels counts as different.
 */
package app.graphql

class SmallImage(
    val url: String?,
    val label: String?,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SmallImage) return false

        if (url != other.url) return false
        if (label != other.label) return false

        return true
    }

    override fun hashCode(): Int {
        // A null url or label contributes 0 at its step of the hash.
        var result = url?.hashCode() ?: 0
        result = 31 * result + (label?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String = "Small_image(url=$url, label=$label)"
}
