/*
 * Holds an optional image url and an optional label. Equality and the hash cover both fields, and
 * the printed label is Small_image.
 */
package app.graphql

class SmallImage2(val url: String?, val label: String?) {
    override fun toString(): String = "Small_image(url=$url, label=$label)"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SmallImage2) return false

        if (url != other.url) return false
        if (label != other.label) return false

        return true
    }

    /**
     * A null url and a null label each add 0, so an instance with both null hashes to 0.
     */
    override fun hashCode(): Int {
        var result = url?.hashCode() ?: 0
        result = 31 * result + (label?.hashCode() ?: 0)
        return result
    }
}
