/*
 * Carries category fields as received, all nullable; is_anchor and level are integers, and the
 * others are strings.
 */
package app.graphql

data class Category (
    val id: Int?,
    val name: String?,
    val is_anchor: Int?,
    val url_key: String?,
    val url_path: String?,
    val level: Int?,
    val display_mode: String?,
    val default_sort_by: String?,
    val description: String?
)
