/*
 * Holds a non-null HTML snippet used as a short description.
 */
package app.graphql

data class ShortDescription(
    val html: String
) {
    override fun toString(): String {
        return "Short_description(html=$html)"
    }
}
