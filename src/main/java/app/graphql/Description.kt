/*
 * Holds a required html string, printed as Description(html=...).
 */
package app.graphql

data class Description(
    val html: String
) {
    override fun toString(): String {
        return "Description(html=$html)"
    }
}
