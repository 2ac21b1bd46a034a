/*
 * Pairs short-description HTML with the GraphQL __typename, so two instances with the same HTML
 * but different typenames are not equal.
 */
package app.graphql

class ShortDescriptionTyped(
    val html: String,
    val typename: String,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ShortDescriptionTyped) return false

        if (html != other.html) return false
        if (typename != other.typename) return false

        return true
    }

    override fun hashCode(): Int {
        // Both fields are non-null, so the hash folds html and then typename with no fallback for
        // null.
        var result = html.hashCode()
        result = 31 * result + typename.hashCode()
        return result
    }

    override fun toString(): String = "Short_description(html=$html, __typename=$typename)"
}
