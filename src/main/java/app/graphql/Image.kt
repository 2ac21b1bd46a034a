/*
 * Nullable image url and label, printed by the default data-class toString.
 */
package app.graphql

data class Image(
    val url: String?,
    val label: String?,
)
