/*
 * Image thumbnail with nullable URL and label strings.
 */
package app.graphql

data class Thumbnail2(
    val url: String?,
    val label: String?,
)
