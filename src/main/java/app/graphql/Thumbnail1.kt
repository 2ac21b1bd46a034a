/*
 * Nullable thumbnail url and label with the default data-class toString.
 */
package app.graphql

data class Thumbnail1(
    val url: String?,
    val label: String?,
)
