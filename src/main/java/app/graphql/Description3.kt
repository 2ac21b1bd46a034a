/*
 * Holds a non-null HTML string, which toString labels Description instead of the class name.
 */
package app.graphql

data class Description3(
    val html: String
) {
    override fun toString(): String = "Description(html=$html)"
}
